/*
 * Opens the Comments_Section screen when a post's comment button is tapped, with no extras
 * attached. It starts the screen from the adapter's stored context with FLAG_ACTIVITY_NEW_TASK, so
 * the call also works when that context is not an Activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import in.synevan.demostudentapp.activity.Comments_Section;

public class PostCommentClickListener implements View.OnClickListener {
    public final PostAdapter adapter;

    public PostCommentClickListener(PostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Comments_Section.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
