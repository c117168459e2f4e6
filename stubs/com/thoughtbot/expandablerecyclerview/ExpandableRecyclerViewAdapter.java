/*
 * Stand-in for part of the expandable-recycler-view library (com.thoughtbot), which no registry here
 * serves: only the members the app calls.
 */
package com.thoughtbot.expandablerecyclerview;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/** Keeps the groups an expandable list shows, each with its header and child rows. */
public class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder> {

    protected final List<? extends ExpandableGroup> groups;

    /**
     * Unlike the library's adapter, this is not a RecyclerView.Adapter.
     */
    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }
}
