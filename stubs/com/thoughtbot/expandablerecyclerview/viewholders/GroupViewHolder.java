/*
 * Stand-in for part of the expandable-recycler-view library (com.thoughtbot), which no registry here
 * serves: only the members the app calls.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Header row of a group; expand and collapse are called when the group opens or closes. */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void expand() {
    }

    public void collapse() {
    }
}
