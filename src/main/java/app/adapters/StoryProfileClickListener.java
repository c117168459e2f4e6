/*
 * Opens the Study_profile screen for a tapped story, passing the story's name as "name" and its
 * image as "profile". FLAG_ACTIVITY_NEW_TASK lets the adapter's stored context start it even when
 * that context is not an Activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.data.StoryItem;

import in.synevan.demostudentapp.activity.Study_profile;

public class StoryProfileClickListener implements View.OnClickListener {
    public final StoriesAdapter adapter;
    public final StoryItem story;

    public StoryProfileClickListener(StoriesAdapter adapter, StoryItem story) {
        this.adapter = adapter;
        this.story = story;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Study_profile.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", story.name);
        // The "profile" extra carries the profile image resource id.
        intent.putExtra("profile", story.profileImage);
        adapter.context.startActivity(intent);
    }
}
