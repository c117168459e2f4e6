/*
 * Shows story entries as rows with a profile image and a name, choosing between two layouts per
 * item by its status. onBindViewHolder shows one layout, hides the other and puts the image into
 * the visible layout's image view. It also attaches a listener to each image view. The first opens
 * the profile screen through StoryProfileClickListener and the second through
 * StoryNameClickListener; both send the item's name and image.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.StoryItem;

import de.hdodenhof.circleimageview.CircleImageView;

import in.synevan.demostudentapp.R;

import java.util.List;

public class StoriesAdapter extends RecyclerView.Adapter {
    // List of data items
    public List<StoryItem> items;

    /**
     * Stored so the story click listeners can start the profile screen with it.
     */
    public Context context;

    // Constructor
    public StoriesAdapter(Context context, List<StoryItem> data) {
        this.context = context;
        this.items = data;
    }

    // ViewHolder class
    public class StoriesViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView primaryImage, secondaryImage;
        public LinearLayout primaryLayout, secondaryLayout;
        public TextView nameView;

        public StoriesViewHolder(View view) {
            super(view);

            primaryLayout = view.findViewById(R.id.lay1);
            secondaryLayout = view.findViewById(R.id.lay2);
            primaryImage = view.findViewById(R.id.profile_image);
            secondaryImage = view.findViewById(R.id.profile_image1);
            nameView = view.findViewById(R.id.txtname);
        }
    }

    // Creates view holders as needed by the RecyclerView
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stories_view, parent, false);

        return new StoriesViewHolder(view);
    }

    // Called by RecyclerView to display the data
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoriesViewHolder viewHolder = (StoriesViewHolder) holder;
        StoryItem listItem = items.get(position);

        // Points at whichever image view belongs to the layout made visible below, so the image is
        // set only there.
        CircleImageView imageView;
        // A status of exactly 1 uses the first layout; any other value, including 0, uses the
        // second.
        if (listItem.status == 1) {
            viewHolder.primaryLayout.setVisibility(View.VISIBLE);
            viewHolder.secondaryLayout.setVisibility(View.GONE);

            imageView = viewHolder.primaryImage;
        } else {
            viewHolder.primaryLayout.setVisibility(View.GONE);
            viewHolder.secondaryLayout.setVisibility(View.VISIBLE);

            imageView = viewHolder.secondaryImage;
        }

        // profileImage is the drawable resource id for the visible image.
        imageView.setImageResource(listItem.profileImage);
        viewHolder.nameView.setText(items.get(position).name);

        // Both listeners are set on every bind, but a view hidden with GONE receives no taps, so
        // only the image in the shown layout opens the profile. The listeners are remade on each
        // bind so a recycled holder carries the current item.
        viewHolder.primaryImage.setOnClickListener(new StoryProfileClickListener(this, listItem));
        viewHolder.secondaryImage.setOnClickListener(new StoryNameClickListener(this, listItem));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
