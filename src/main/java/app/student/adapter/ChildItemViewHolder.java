/*
 * Holds the child row views for the expandable list: a text view for the child item and one for a
 * no-information message, both looked up once per inflated row.
 */
package app.student.adapter;

import android.view.View;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import in.synevan.demostudentapp.R;

public class ChildItemViewHolder extends ChildViewHolder {

    public TextView childItem;
    public TextView noInfo;

    public ChildItemViewHolder(View view) {
        super(view);
        childItem = view.findViewById(R.id.tv_child_item);
        noInfo = view.findViewById(R.id.txt_no_info_available);
    }

}
