/*
 * Expandable list adapter whose group rows use ParentItemViewHolder and whose child rows use
 * ChildItemViewHolder. The groups go to the library base class, and the context is kept in a
 * public field.
 */
package app.student.adapter;

import android.content.Context;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpandableTestAdapter extends ExpandableRecyclerViewAdapter<ParentItemViewHolder, ChildItemViewHolder> {

    public Context context;
    public ExpandableTestAdapter(Context context, List<? extends ExpandableGroup> groups) {
        super(groups);
        this.context = context;
    }

}
