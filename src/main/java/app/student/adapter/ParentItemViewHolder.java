/*
 * Group header row for the expandable list: it finds the parent text view once, then puts an up
 * arrow on its left side when the library calls expand and a down arrow when it calls collapse,
 * passing 0 for the other sides.
 */
package app.student.adapter;

import android.view.View;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import in.synevan.demostudentapp.R;

public class ParentItemViewHolder extends GroupViewHolder {

    public TextView parentItem;

    public ParentItemViewHolder(View view) {
        super(view);
        parentItem = view.findViewById(R.id.tv_parent_item);
    }

    @Override
    public void expand() {
        parentItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.up_arrow, 0, 0, 0);
    }

    @Override
    public void collapse() {
        parentItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.down_arrow, 0, 0, 0);
    }

}
