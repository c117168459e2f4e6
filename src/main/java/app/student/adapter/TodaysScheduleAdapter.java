/*
 * Lists today's classes, one row per TodayScheduleItem, with the subject, course, date and teacher
 * taken straight from the model. The background colour and lecture icon depend only on the row
 * index: four fixed styles for positions 0 to 3, and none for later rows. Colours are read through
 * the context kept by the constructor.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TodayScheduleItem;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class TodaysScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to read colour resources during binding.
     */
    public Context context;
    /**
     * The caller's list, stored by reference; its size is the row count.
     */
    public List<TodayScheduleItem> items;

    public TodaysScheduleAdapter(Context context, List<TodayScheduleItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.design_todays_schedule_row, parent, false);
        return new TodaysScheduleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TodaysScheduleViewHolder viewHolder = (TodaysScheduleViewHolder) holder;

        final TodayScheduleItem item = items.get(position);

        // All four labels are set on every bind, so recycled rows show only the current item's
        // text.
        viewHolder.subjectNameText.setText(item.subjectName);
        viewHolder.courseNameText.setText(item.courseName);
        viewHolder.dateText.setText(item.date);
        viewHolder.teacherNameText.setText(item.teacherName);

        // Rows past the fourth get no colour or icon, so none is left from a recycled view.
        if (position == 0) {
            // Position 0 and position 3 share the same icon but use different background colours.
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color1));
            viewHolder.lectureIcon.setImageResource(R.drawable.d_ic_zoom_logo);
        } else if (position == 1) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.synevanThemeColorTransparent3));
            viewHolder.lectureIcon.setImageResource(R.drawable.d_ic_gmeet_logo);
        } else if (position == 2) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color3));
            viewHolder.lectureIcon.setImageResource(R.drawable.d_ic_play);
        } else if (position == 3) {
            viewHolder.backLayout.setBackgroundColor(context.getResources().getColor(R.color.color4));
            viewHolder.lectureIcon.setImageResource(R.drawable.d_ic_zoom_logo);
        } else {
            viewHolder.backLayout.setBackground(null);
            viewHolder.lectureIcon.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the four labels, the background layout and the lecture icon of one row, found once at
     * inflation.
     */
    public class TodaysScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView teacherNameText;
        public TextView courseNameText;
        public TextView subjectNameText;
        public LinearLayout backLayout;
        public ImageView lectureIcon;

        public TodaysScheduleViewHolder(View v) {
            super(v);
            dateText = v.findViewById(R.id.txt_date);
            courseNameText = v.findViewById(R.id.txt_schedule_course_name);
            subjectNameText = v.findViewById(R.id.txt_schedule_subject_name);
            backLayout = v.findViewById(R.id.lay_background);
            lectureIcon = v.findViewById(R.id.img_lecture_icon);
            teacherNameText = v.findViewById(R.id.txt_teacher_name);
        }
    }

}
