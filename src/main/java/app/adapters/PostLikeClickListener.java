/*
 * Handles a tap on a post's like button by swapping the button for the liked icon and showing the
 * like count plus one, read from the item at the position captured at bind time.
 */
package app.adapters;

import android.view.View;

public class PostLikeClickListener implements View.OnClickListener {
    public final int position;
    public final PostAdapter adapter;
    public final PostAdapter.PostViewHolder holder;

    public PostLikeClickListener(PostAdapter adapter, PostAdapter.PostViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.likedIcon.setVisibility(View.VISIBLE);
        holder.likeButton.setVisibility(View.GONE);

        // likes must hold an integer or parseInt throws; for example "12" is shown as 13.
        int currentLikes = Integer.parseInt(adapter.items.get(position).likes);
        currentLikes++;

        // Only the text view changes; the item's likes string keeps its old value.
        holder.likesView.setText(currentLikes + "");
    }
}
