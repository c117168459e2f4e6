/*
 * Binds each Batch to a row that shows its title, course and date text, a horizontal nested list
 * of its subjects, and four buttons that open other screens. The fragment builds the adapter with
 * a Context and the batch list. onCreateViewHolder inflates a row, the holder looks up its views
 * and attaches a subject-item touch listener once, and onBindViewHolder fills the row for a
 * position. The click listener classes keep a reference to this adapter and read its context field
 * to start activities; the subject listener also reads its batches field.
 */
package app.batch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.core.ui.util.RecyclerItemClickListener;

import common.ui.view.helper.LayoutHelper;

import in.synevan.demostudentapp.R;

import java.util.List;

public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.BatchViewHolder> {

    /**
     * Positions given to onBindViewHolder index into this list, and getItemCount reports its size,
     * so a change to its length must be followed by a RecyclerView notification.
     */
    public List<Batch> batches;
     public Context context;

    public BatchAdapter(Context context, List<Batch> batches) {

        this.batches = batches;
        this.context = context;

    }

    @Override
    public BatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.newmybatchrow, parent, false);
        return new BatchViewHolder(itemView);
    }

    /**
     * Shared by every row's subject list, so subject row views scrolled off one batch can be
     * reused in another; it is created once per adapter, before any binding.
     */
    public RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public void onBindViewHolder(BatchViewHolder holder, int position) {

        Batch batch = batches.get(position);
        holder.batchTitle.setText(batch.title);
        holder.courseName.setText(batch.courseName);
        holder.dateView.setText(batch.date);
//ADD CHILD RECYCLER VIEW FOR SUBJECT LIST
        SubjectAdapter subjectAdapter;
        //use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.subjectList.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Lets the horizontal layout manager prefetch all of this batch's subjects when the row
        // comes into view, for example three items for a batch with three subjects; a null
        // subjects list would throw here.
        layoutManager.setInitialPrefetchItemCount(batch.subjects.size());

        //create an adapter
         subjectAdapter = new SubjectAdapter(batch.subjects);
        //set adapter on recyclerview
        holder.subjectList.setLayoutManager(layoutManager);
        // A new adapter and layout manager are set on every bind, so a recycled row never keeps
        // the previous batch's subjects.
        holder.subjectList.setAdapter(subjectAdapter);
        holder.subjectList.setRecycledViewPool(recycledViewPool);


        //Button Click

        holder.scheduleButton.setOnClickListener(new OpenScheduleClickListener(this));


        // Like the schedule listener above, this holds only the adapter, not the row's position or
        // batch, so this button opens the same screen in every row.
        holder.feeDetailsButton.setOnClickListener(new FeeDetailsClickListener(this));


        holder.feedbackButton.setOnClickListener(new FeedbackClickListener(this));


        holder.progressButton.setOnClickListener(new ProgressClickListener(this));

    }

    @Override
    public int getItemCount() {
        return batches.size();
    }

    /**
     * Inner rather than static, so the constructor can reach the adapter's context and pass
     * BatchAdapter.this to the subject listener.
     */
    public class BatchViewHolder extends RecyclerView.ViewHolder {

        public TextView batchTitle,courseName,dateView;
        public RecyclerView subjectList;
        public LinearLayout scheduleButton,feeDetailsButton,feedbackButton,progressButton;

        public BatchViewHolder(View view) {
            super(view);
            batchTitle = view.findViewById(R.id.txt_batch);
            courseName = view.findViewById(R.id.txt_course_name);
            dateView = view.findViewById(R.id.txt_date);
            subjectList = view.findViewById(R.id.rv_sub_item);
            // Added once per holder, so a rebound row keeps one listener. The listener receives
            // the position within this batch's subject list.
            subjectList.addOnItemTouchListener(new RecyclerItemClickListener(context,new OpenSubjectListListener(BatchAdapter.this)));
            scheduleButton = view.findViewById(R.id.lay_schedule);
            feeDetailsButton = view.findViewById(R.id.lay_fee_details);
            feedbackButton = view.findViewById(R.id.lay_feedback);
            progressButton = view.findViewById(R.id.lay_my_progress);

        }
    }
}
