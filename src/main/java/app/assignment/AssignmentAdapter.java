/*
 * Drives the outer list of assignment cards. Each row shows an item's name, description and date
 * above a horizontal nested list of its files, bound through a SubItemAdapter. File taps and
 * upload taps go to separate listener classes, which read this adapter's public context and
 * assignments fields back. The constructor sets the context before any holder can be built.
 */
package app.assignment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.student.core.ui.util.RecyclerItemClickListener;
import in.synevan.demostudentapp.R;

import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter {
    public List<AssignmentItem> assignments;
    /**
     * One pool serves every nested file list. Every SubItemAdapter creates the same holder type
     * from the same layout, so a holder made for one card can be rebound by another card's
     * adapter.
     */
    public RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();
    public Context context;
    public AssignmentAdapter(Context context, List<AssignmentItem> assignments) {
        this.assignments = assignments;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.assignment_row, parent, false);

        return new AssignmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        AssignmentViewHolder holder = (AssignmentViewHolder) viewHolder;

        final AssignmentItem item = assignments.get(position);

        holder.assignmentNameText.setText(item.name);
        holder.descriptionText.setText(item.description);
        holder.dateText.setText(item.date);

        final Context subContext = holder.subItemList.getContext();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(subContext, LinearLayoutManager.HORIZONTAL, false);
        // Lets the nested list prefetch all its file rows when the card itself is prefetched; a
        // card with three files asks for three.
        mLayoutManager.setInitialPrefetchItemCount(item.subItems.size());

        // Create sub item adapter
        SubItemAdapter adapter = new SubItemAdapter(item.subItems);

        // A fresh layout manager and adapter are set on every bind, so a recycled card never shows
        // the previous item's files.
        holder.subItemList.setLayoutManager(mLayoutManager);
        holder.subItemList.setAdapter(adapter);
        holder.subItemList.setRecycledViewPool(sharedViewPool);

        //Redirect to uploda asssignment page
        holder.uploadButton.setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    /**
     * Inner rather than static, so its constructor can hand the adapter's context and the adapter
     * itself to the tap listener.
     */
    public class AssignmentViewHolder extends RecyclerView.ViewHolder {

        public TextView assignmentNameText;
        public TextView descriptionText;
        public TextView dateText;
        public RecyclerView subItemList;
        public TextView uploadButton;

        public AssignmentViewHolder(@NonNull final View itemView) {

            super(itemView);
            assignmentNameText = (TextView) itemView.findViewById(R.id.txt_assign_name);
            descriptionText = (TextView) itemView.findViewById(R.id.txt_desc);
            dateText = (TextView) itemView.findViewById(R.id.txt_date);
            subItemList = (RecyclerView) itemView.findViewById(R.id.rv_sub_item);
            //Show pdf viewer on pdf click event; added once per holder, so a rebound row keeps one listener
            subItemList.addOnItemTouchListener(new RecyclerItemClickListener(context, new PdfClickListener(AssignmentAdapter.this)));
            uploadButton = (TextView) itemView.findViewById(R.id.txt_upload);
        }


    }

}
