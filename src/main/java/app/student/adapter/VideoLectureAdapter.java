/*
 * Lists video lectures in a RecyclerView, one video_lecture_details_row per LabelPair.
 * onCreateViewHolder inflates the row and the holder finds the video title and description views
 * once. onBindViewHolder copies the pair's label into the title and its value into the
 * description.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.LabelPair;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class VideoLectureAdapter extends RecyclerView.Adapter<VideoLectureAdapter.VideoLectureViewHolder> {

    /**
     * Held by reference, so the caller and the adapter share one list; getItemCount needs it
     * non-null.
     */
    public List<LabelPair> items;

    public VideoLectureAdapter(Context context, List<LabelPair> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VideoLectureViewHolder holder, int position) {
        LabelPair item = items.get(position);
        holder.titleText.setText(item.label);
        holder.descText.setText(item.value);

    }

    @Override
    public VideoLectureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.video_lecture_details_row, parent, false);

        return new VideoLectureViewHolder(itemView);
    }

    public class VideoLectureViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, descText;

        /**
         * The ids txt_video_title and txt_video_desc belong to this row layout; if either is
         * missing, its field stays null and onBindViewHolder throws.
         */
        public VideoLectureViewHolder(View view) {
            super(view);

            titleText = (TextView) view.findViewById(R.id.txt_video_title);
            descText = (TextView) view.findViewById(R.id.txt_video_desc);
        }
    }
}
