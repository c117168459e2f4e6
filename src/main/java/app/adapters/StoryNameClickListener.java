package app.adapters;

import android.content.Intent;
import android.view.View;

import app.data.StoryItem;

import in.synevan.demostudentapp.activity.Study_profile;

/**
 * Opens Study_profile with the same extras as StoryProfileClickListener.
 */
public class StoryNameClickListener implements View.OnClickListener {
    public final StoryItem story;
    public final StoriesAdapter adapter;

    public StoryNameClickListener(StoriesAdapter adapter, StoryItem story) {
        this.adapter = adapter;
        this.story = story;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Study_profile.class);
        // NEW_TASK allows starting from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", story.name);
        // The image is sent as "profile", like the other story listener, so the screen reads it the
        // same way.
        intent.putExtra("profile", story.profileImage);
        adapter.context.startActivity(intent);
    }
}
