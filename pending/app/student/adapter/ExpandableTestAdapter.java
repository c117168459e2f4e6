package app.student.adapter;

import android.content.Context;

import java.util.List;

public class ExpandableTestAdapter extends f.r.a.b_2<ParentItemViewHolder, ChildItemViewHolder> {

    public Context context;
    /**
     * The groups are passed to the base class; this class only adds the context.
     */
    public ExpandableTestAdapter(Context context, List<? extends f.r.a.d.a> groups) {
        super(groups);
        this.context = context;
    }

}
