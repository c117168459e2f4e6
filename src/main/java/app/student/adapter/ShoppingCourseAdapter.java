/*
 * Lists courses from QuadSummary items, showing the note as a short description, the value as the
 * course name, and an image decoded from the Base64 text in detail. When detail is empty or reads
 * "null" in any letter case, a bundled course icon is shown instead. Decode failures are caught
 * and printed, and the image view is then left as it was.
 */
package app.student.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.QuadSummary;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class ShoppingCourseAdapter extends RecyclerView.Adapter<ShoppingCourseAdapter.ShoppingCourseViewHolder> {

    /**
     * Shared by reference with the caller; getItemCount and binding read it directly.
     */
    public List<QuadSummary> items;

    public ShoppingCourseAdapter(Context context, List<QuadSummary> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ShoppingCourseViewHolder holder, int position) {
        QuadSummary item = items.get(position);
        holder.shortDescText.setText(item.note);
        holder.courseNameText.setText(item.value);

        String encodedImage = item.detail;

        // equalsIgnoreCase("null") matches text such as "NULL" or "Null" as well as the lowercase
        // word; a detail that is a Java null instead throws NullPointerException here.
        if(!encodedImage.equalsIgnoreCase("") && !encodedImage.equalsIgnoreCase("null"))
        {
            try {
                // Base64.DEFAULT accepts line breaks and padding; malformed input throws
                // IllegalArgumentException, which the catch below takes.
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                // decodeByteArray returns null for bytes it cannot read as an image, so the null
                // check keeps a failed decode from clearing the view.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                if(decodedByte != null) {
                    holder.courseImage.setImageBitmap(decodedByte);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // A fixed icon covers rows with no encoded image, so they still show a picture.
            holder.courseImage.setImageResource(R.drawable.de_ic_course_icon);
        }
    }

    @Override
    public ShoppingCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.shopping_course_row, parent, false);

        return new ShoppingCourseViewHolder(itemView);
    }

    public class ShoppingCourseViewHolder extends RecyclerView.ViewHolder {

        public TextView shortDescText, courseNameText;
        public ImageView courseImage;

        public ShoppingCourseViewHolder(View view) {
            super(view);

            shortDescText = (TextView) view.findViewById(R.id.txt_short_desc);
            courseNameText = (TextView) view.findViewById(R.id.txt_course_name);
            courseImage = (ImageView)view.findViewById(R.id.imag_image_name);
        }
    }
}
