/*
 * Builds a study circle feed: a horizontal strip of profile stories and a vertical list of posts,
 * both filled from resource arrays. postList and getStoriesList read the Names, profile_images and
 * Status arrays by index, so entries at one index belong together. The post list first shows a
 * shimmer placeholder, and a ShimmerLoadRunnable is posted to run two seconds later. The floating
 * action button opens Add_Discussion.
 */
package in.synevan.demostudentapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.ShimmerLoadRunnable;
import app.adapters.PostAdapter;
import app.adapters.StoriesAdapter;
import app.data.PostItem;
import app.data.StoryItem;
import app.news.NewsGenerator;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Study_circle2 extends AppCompatActivity {

    public RecyclerView storiesRecycler;
    public StoriesAdapter storyAdapter;

    public ShimmerRecyclerView postList;
    public PostAdapter postAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_circle2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Study Circle");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getApplicationContext(), Add_Discussion.class));

            }
        });

        storiesRecycler = findViewById(R.id.recystories);
        EditText discussionField = findViewById(R.id.Start_discussion);

        postList = findViewById(R.id.recypost);
        // Vertical and not reversed, so posts run top to bottom in array order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        postList.setLayoutManager(linearLayoutManager);
        postList.setItemAnimator( new DefaultItemAnimator());
        List<PostItem> imageArrayList = new ArrayList<>();
        List<PostItem> newsArrayList = new ArrayList<>();
        // postList here is the private builder method, not the field of the same name; Java keeps
        // method and field names apart, so the two do not clash.
        imageArrayList = postList(getApplicationContext(),imageArrayList,NewsGenerator.random);
        // The adapter gets the list that postList has already filled, so the items are in place
        // before the list is first drawn.
        postAdapter = new PostAdapter(this,imageArrayList);
        postList.setAdapter(postAdapter);

        // Horizontal layout for the stories strip, again in array order, left to right.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        storiesRecycler.setLayoutManager(mLayoutManager);
        storiesRecycler.setItemAnimator(new DefaultItemAnimator());
        List<StoryItem> modelList = new ArrayList<>();
        List<StoryItem> strList = new ArrayList<>();
        modelList = getStoriesList(getApplicationContext(),modelList,NewsGenerator.random);
        storyAdapter = new StoriesAdapter(this,modelList);
        storiesRecycler.setAdapter(storyAdapter);


        // Show the shimmer placeholder, then load the posts after a short delay
        postList.showShimmerAdapter();
        // 2000L is in milliseconds; View.postDelayed runs the runnable on the main thread once the
        // delay ends, while the shimmer adapter is showing.
        postList.postDelayed(new ShimmerLoadRunnable(this), 2000L);
    }


    /**
     * Builds one PostItem per entry of R.array.Names. Every other array is read with the same
     * index, so the string and int arrays must be at least as long as Names or the loop throws. An
     * image entry with no resource gives -1.
     */
    private List<PostItem> postList(Context context, List<PostItem> itemList, Random numberGenerator){
        TypedArray imageArray = context.getResources().obtainTypedArray(R.array.profile_images);
        TypedArray questionImageArray = context.getResources().obtainTypedArray(R.array.questions_images);
        String[] profileNames = context.getResources().getStringArray(R.array.Names);
        String[] likesquestions = context.getResources().getStringArray(R.array.Likes);
        String[] caption = context.getResources().getStringArray(R.array.CAPTION);
        String[] caption_names = context.getResources().getStringArray(R.array.CAPTION_NAMES);
        int[] profileStatus = context.getResources().getIntArray(R.array.Status);
        for (int i = 0; i< profileNames.length;i++) {

            PostItem item = new PostItem();
            item.profileImage = imageArray.getResourceId(i, -1);
            item.name = profileNames[i];
            int status = profileStatus[i];
            item.caption = caption[i];
            item.postImage = questionImageArray.getResourceId(i, -1);
            item.likes = likesquestions[i];
            item.captionName = caption_names[i];
            // Items go onto the list passed in, which is also returned, so a list that already
            // holds items keeps them ahead of the new ones; for example, a list of 2 plus 5 Names
            // entries returns 7 items.
            itemList.add(item);
        }
        // Both typed arrays are recycled after the loop; they must not be read after this point.
        imageArray.recycle();
        questionImageArray.recycle();
        return itemList;
    }



    /**
     * Builds one StoryItem per entry of R.array.Names. profileImage holds the image resource
     * id, or -1 when the entry has none, and status holds the Status value. Status must be at least
     * as long as Names.
     */
    private List<StoryItem> getStoriesList(Context context, List<StoryItem> strList, Random numberGenerator){
        TypedArray imageArray = context.getResources().obtainTypedArray(R.array.profile_images);
        String[] profileNames = context.getResources().getStringArray(R.array.Names);
        int[] profileStatus = context.getResources().getIntArray(R.array.Status);
        // Example: with 4 Names entries the loop runs i = 0 to 3 and adds 4 stories, each taking
        // image, name and status from the same index.
        for (int i = 0; i< profileNames.length;i++) {

            StoryItem item = new StoryItem();
            item.profileImage = imageArray.getResourceId(i, -1);
            item.name = profileNames[i];
            item.status = profileStatus[i];
            strList.add(item);
        }
        imageArray.recycle();
        // Like postList, this appends to the caller's list and returns it rather than a new one.
        return strList;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the default back handling, which closes this screen.
        onBackPressed();
        return true;
    }
}
