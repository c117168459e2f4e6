/*
 * Shows shopping categories from TripleSummary items: the value as the name, the note parsed as
 * HTML for the description, and a fixed drawable chosen by row position. A text view is hidden
 * when its source string has length zero, so a row with no description shrinks to name and image.
 * Images do not come from the item; only the first three positions get one.
 */
package app.student.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.TripleSummary;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.util.List;

public class ShoppingCategoryAdapter extends RecyclerView.Adapter<ShoppingCategoryAdapter.ShoppingCategoryViewHolder> {

    /**
     * Shared by reference with the caller; row order and count come straight from it.
     */
    public List<TripleSummary> items;

    public ShoppingCategoryAdapter(Context context, List<TripleSummary> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ShoppingCategoryViewHolder holder, int position) {
        TripleSummary item = items.get(position);
        holder.nameText.setText(item.value);

        // Html.fromHtml turns markup in the note into styled spans, so a note like "<b>New</b>"
        // shows bold text instead of the tags.
        Spanned result = Html.fromHtml(item.note);
        holder.descText.setText(result);



        // The check reads the raw note, not the parsed text, so a note holding only markup such as
        // "<br>" still leaves the view visible. Both branches set visibility, because a reused
        // holder hidden for one item must be shown again for the next.
        if (item.note.length() == 0 || item.note.equalsIgnoreCase("")) {
            holder.descText.setVisibility(View.GONE);
        }
        else
        {
            holder.descText.setVisibility(View.VISIBLE);
        }

        // The name is tested the same way as the description, after setText, so hiding only
        // changes whether it is displayed.
        if (item.value.length() == 0 || item.value.equalsIgnoreCase("")) {
            holder.nameText.setVisibility(View.GONE);
        }
        else
        {
            holder.nameText.setVisibility(View.VISIBLE);
        }

        // Only positions 0 to 2 set an image. Later rows show none, not one a recycled holder
        // last held.
        if(position==0)
        {
            holder.courseImage.setImageResource(R.drawable.course_1);
        }
        else if(position==1)
        {
            holder.courseImage.setImageResource(R.drawable.course_2);
        }
        else if(position==2)
        {
            holder.courseImage.setImageResource(R.drawable.course_3);
        }
        else
        {
            holder.courseImage.setImageDrawable(null);
        }
    }

    @Override
    public ShoppingCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutHelper.inflate(parent, R.layout.shopping_categories_row, parent, false);

        return new ShoppingCategoryViewHolder(itemView);
    }

    public class ShoppingCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, descText;
        public ImageView courseImage;

        /**
         * The image view id imag_image_name is the same one ShoppingCourseAdapter uses, in a
         * different row layout.
         */
        public ShoppingCategoryViewHolder(View view) {
            super(view);

            nameText = (TextView) view.findViewById(R.id.txt_name);
            descText = (TextView) view.findViewById(R.id.txt_desc);
            courseImage = (ImageView)view.findViewById(R.id.imag_image_name);
        }
    }
}
