/*
 * Shows each quiz question number as a cell, in one of two text views chosen by the question's
 * status. The holder caches both views, and binding writes the number and then makes exactly one
 * of them visible.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OnlineQuestion;

import in.synevan.demostudentapp.R;

import java.util.List;

public class QuizNavigationAdapter extends RecyclerView.Adapter {

    public List<OnlineQuestion> items;

    public QuizNavigationAdapter(Context context, List<OnlineQuestion> data) {
        items = data;
    }

    public class QuizNavigationViewHolder extends RecyclerView.ViewHolder {
        public TextView numSeView, numView;

        public QuizNavigationViewHolder(View view) {
            super(view);

            numView = view.findViewById(R.id.ques_num);
            numSeView = view.findViewById(R.id.ques_num_se);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_navigation, parent, false);

        return new QuizNavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        QuizNavigationViewHolder viewHolder = (QuizNavigationViewHolder) holder;
        OnlineQuestion listItem = items.get(i);

        String number = listItem.questionNumber;
        viewHolder.numView.setText("" + number);
        String status = listItem.status;

        // Each branch sets the visibility of both views because holders are recycled and may still
        // show the other state. Status "" and "0" both give the plain number view. Status must not
        // be null, or equalsIgnoreCase throws.
        if (status.equalsIgnoreCase(""))
        {
            viewHolder.numSeView.setVisibility(View.GONE);
            viewHolder.numView.setVisibility(View.VISIBLE);
        }
        else if (status.equalsIgnoreCase("0"))
        {
            viewHolder.numSeView.setVisibility(View.GONE);
            viewHolder.numView.setVisibility(View.VISIBLE);
        }
        else
        {
            // Any other status, such as "1", moves the number into numSeView and hides numView.
            viewHolder.numSeView.setText("" + number);

            viewHolder.numSeView.setVisibility(View.VISIBLE);
            viewHolder.numView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
