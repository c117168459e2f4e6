/*
 * Fills a RecyclerView with social-style posts. onCreateViewHolder inflates post_view into a
 * PostViewHolder that caches its images, texts and buttons, and onBindViewHolder copies one
 * PostItem into them. Each bind also attaches fresh click listeners. The like listener gets the
 * adapter, the holder and the position so it can read the item's like count; the comment listener
 * gets the adapter so it can use its context to open the comments screen.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.PostItem;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.synevan.demostudentapp.R;

import java.util.List;

/**
 * Shows posts whose images come from resource ids held in PostItem.
 */
public class PostAdapter extends RecyclerView.Adapter {
    // List of data items
    public List<PostItem> items;

    /**
     * Stored so the click listeners can start activities through it.
     */
    public Context context;

    // Constructor
    public PostAdapter(Context context, List<PostItem> data) {
        this.context = context;
        this.items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.post_view, parent, false);

        return new PostViewHolder(view);
    }

    // ViewHolder class
    public class PostViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView postImage;
        public CircleImageView profileImage;
        public TextView nameView, likesView, captionView, captionNameView;
        public ImageView commentButton, likeButton, likedIcon;

        public PostViewHolder(View view) {
            super(view);

            postImage = view.findViewById(R.id.postimage);
            profileImage = view.findViewById(R.id.post_profile_image);
            nameView = view.findViewById(R.id.txtpostname);
            likesView = view.findViewById(R.id.txtlikes);
            captionView = view.findViewById(R.id.txtcaption);
            captionNameView = view.findViewById(R.id.txtcaptionname);
            // PostLikeClickListener hides likeButton and shows likedIcon when tapped, swapping
            // which of the two is visible.
            likeButton = view.findViewById(R.id.img1);
            likedIcon = view.findViewById(R.id.img2);
            commentButton = view.findViewById(R.id.comment);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PostViewHolder viewHolder = (PostViewHolder) holder;
        // profileImage and postImage must be valid drawable resource ids.
        viewHolder.profileImage.setImageResource(items.get(position).profileImage);
        viewHolder.nameView.setText(items.get(position).name);
        viewHolder.postImage.setImageResource(items.get(position).postImage);
        // likes holds the like count as text; PostLikeClickListener parses it.
        viewHolder.likesView.setText(items.get(position).likes);
        viewHolder.captionView.setText(items.get(position).caption);
        viewHolder.captionNameView.setText(items.get(position).captionName);

        // New listeners are made on every bind, so a recycled holder acts on the item now at this
        // position rather than the one it showed before.
        viewHolder.likeButton.setOnClickListener(new PostLikeClickListener(this, viewHolder, position));
        viewHolder.commentButton.setOnClickListener(new PostCommentClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
