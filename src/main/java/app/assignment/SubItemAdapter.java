/*
 * Binds a list of file entries to rows that each show one file name. AssignmentAdapter makes one
 * of these per card and plugs it into that card's horizontal list.
 */
package app.assignment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.synevan.demostudentapp.R;

import java.util.List;

public class SubItemAdapter extends RecyclerView.Adapter {

    public List<SubItem> subItems;

    public SubItemAdapter(List<SubItem> subItems) {
        this.subItems = subItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.assignment_sub_row, parent, false);

        return new SubItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds even for holders taken from the pool shared across cards, since every
        // instance of this adapter creates only SubItemViewHolder.
        SubItemViewHolder holder = (SubItemViewHolder) viewHolder;

        SubItem item = subItems.get(position);

        holder.subjectNameText.setText(item.fileName);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, leaving the nested list blank.
        return subItems.size();
    }

    public class SubItemViewHolder extends RecyclerView.ViewHolder{

        public TextView subjectNameText;
        public SubItemViewHolder(@NonNull final View itemView) {

            super(itemView);
            subjectNameText = (TextView) itemView.findViewById(R.id.txt_subject_name);
        }
    }
}
