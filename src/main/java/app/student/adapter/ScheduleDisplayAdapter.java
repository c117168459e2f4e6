/*
 * Lists scheduled classes, one row per ScheduleItem, with the time, total time, batch, course,
 * subject and teacher copied from the model. The first four positions also get a fixed address,
 * background colour and icon chosen by index, not by item content. Each bind attaches a new
 * LiveUrlClickListener to the row, which opens the player activity with that row's address through
 * this adapter's context.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.ScheduleItem;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class ScheduleDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to read colours here, and by LiveUrlClickListener to start the player activity, so it
     * must be able to start activities.
     */
    public Context context;
    /**
     * Kept by reference from the constructor; the row count follows this list's size.
     */
    public List<ScheduleItem> items;

    public ScheduleDisplayAdapter(Context context, List<ScheduleItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.design_schedule_display_row, parent, false);
        return new ScheduleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;

        ScheduleItem item = items.get(position);

        viewHolder.timeText.setText(item.time);
        viewHolder.totalTimeText.setText(item.totalTime);
        viewHolder.batchNameText.setText(item.batchName);
        viewHolder.courseNameText.setText(item.courseName);
        viewHolder.subjectNameText.setText(item.subjectName);
        viewHolder.teacherNameText.setText(item.teacherName);

        // Starts as null, and only positions 0 to 3 replace it, so rows from position 4 on pass a
        // null address to their listener.
        String url = null;
        if (position == 0) {
            url = "https://www.youtube.com/watch?v=1_InUUX5-LE";
        } else if (position == 1) {
            url = "https://www.youtube.com/watch?v=o2mERiqlxZg";
        } else if (position == 2) {
            url = "https://www.youtube.com/watch?v=e4Os0GGhEZg";
        } else if (position == 3) {
            url = "https://www.youtube.com/watch?v=6vOzZ8esTSs";
        }

        // Background and icon are set only for the first four rows; later rows are cleared, so a
        // recycled view shows no styling left from another row.
        if (position == 0) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color2));
            viewHolder.videoTypeImage.setImageResource(R.drawable.d_ic_zoom_logo);
        } else if (position == 1) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.synevanThemeColorTransparent3));
            viewHolder.videoTypeImage.setImageResource(R.drawable.d_ic_gmeet_logo);
        } else if (position == 2) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color1));
            viewHolder.videoTypeImage.setImageResource(R.drawable.d_ic_play);
        } else if (position == 3) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color5));
            viewHolder.videoTypeImage.setImageResource(R.drawable.d_ic_zoom_logo);
        } else {
            viewHolder.backLayout.setBackground(null);
            viewHolder.videoTypeImage.setImageDrawable(null);
        }

        // A new listener is attached on every bind and replaces the one from the view's previous
        // row, so a click always uses the address of the row now shown.
        viewHolder.backLayout.setOnClickListener(new LiveUrlClickListener(this, url));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the six labels, the clickable background and the icon of one schedule row.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView totalTimeText;
        public TextView batchNameText;
        public TextView courseNameText;
        public TextView subjectNameText;
        public TextView teacherNameText;
        public LinearLayout backLayout;
        public ImageView videoTypeImage;

        public ScheduleViewHolder(View v) {
            super(v);
            timeText = v.findViewById(R.id.txt_time);
            totalTimeText = v.findViewById(R.id.txt_total_time);
            batchNameText = v.findViewById(R.id.txt_batch_name);
            courseNameText = v.findViewById(R.id.txt_course_name);
            subjectNameText = v.findViewById(R.id.txt_subject_name);
            teacherNameText = v.findViewById(R.id.txt_teacher_name);
            backLayout = v.findViewById(R.id.lay_schedule_display_back);
            videoTypeImage = v.findViewById(R.id.img_video_type);
        }
    }

}
