/*
 * Stand-in for part of the expandable-recycler-view library (com.thoughtbot), which no registry here
 * serves: only the members the app calls.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Child row of a group. */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
