/*
 * Stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView, which no registry here serves. Only the members
 * the app calls: showShimmerAdapter() shows grey placeholder rows in place of the list, hideShimmerAdapter() puts
 * back the layout manager and adapter the app set.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter actualAdapter;
    private LayoutManager actualLayoutManager;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        actualLayoutManager = layout;
        super.setLayoutManager(layout);
    }

    /**
     * These placeholders are three fixed plain grey rows that do not animate, unlike the library,
     * whose placeholder rows shimmer.
     */
    public void showShimmerAdapter() {
        super.setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (96 * getResources().getDisplayMetrics().density)));
                row.setBackgroundColor(0xFFE0E0E0);
                return new ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
    }

    public void hideShimmerAdapter() {
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }
}
