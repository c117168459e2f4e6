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
import app.data.DetailRecord;
import app.data.CountRecord;
import app.news.NewsGenerator;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Discussion screen with a stories row and a post list, both built from local resource arrays. The
 * fab opens Add_Discussion.
 */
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        postList.setLayoutManager(linearLayoutManager);
        postList.setItemAnimator( new DefaultItemAnimator());
        List<DetailRecord> imageArrayList = new ArrayList<>();
        List<DetailRecord> newsArrayList = new ArrayList<>();
        // The returned list is the same one passed in, filled with one record per name.
        imageArrayList = postList(getApplicationContext(),imageArrayList,NewsGenerator.random);
        postAdapter = new PostAdapter(this,imageArrayList);
        postList.setAdapter(postAdapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        storiesRecycler.setLayoutManager(mLayoutManager);
        storiesRecycler.setItemAnimator(new DefaultItemAnimator());
        List<CountRecord> modelList = new ArrayList<>();
        List<CountRecord> strList = new ArrayList<>();
        modelList = getStoriesList(getApplicationContext(),modelList,NewsGenerator.random);
        storyAdapter = new StoriesAdapter(this,modelList);
        storiesRecycler.setAdapter(storyAdapter);


        // Show the shimmer placeholder, then load the posts after a short delay
        postList.showShimmerAdapter();
        // Runs on the UI thread 2000 ms after posting, by which time the post list already has its
        // adapter.
        postList.postDelayed(new ShimmerLoadRunnable(this), 2000L);
    }


    /**
     * Builds one DetailRecord per entry of R.array.Names. Every other array is read with the same
     * index, so the string and int arrays must be at least as long as Names or the loop throws. An
     * image entry with no resource gives -1.
     */
    private List<DetailRecord> postList(Context context, List<DetailRecord> itemList, Random numberGenerator){
        TypedArray imageArray = context.getResources().obtainTypedArray(R.array.profile_images);
        TypedArray questionImageArray = context.getResources().obtainTypedArray(R.array.questions_images);
        String[] profileNames = context.getResources().getStringArray(R.array.Names);
        String[] likesquestions = context.getResources().getStringArray(R.array.Likes);
        String[] caption = context.getResources().getStringArray(R.array.CAPTION);
        String[] caption_names = context.getResources().getStringArray(R.array.CAPTION_NAMES);
        int[] profileStatus = context.getResources().getIntArray(R.array.Status);
        for (int i = 0; i< profileNames.length;i++) {

            DetailRecord item = new DetailRecord();
            item.startId = imageArray.getResourceId(i, -1);
            item.title = profileNames[i];
            int status = profileStatus[i];
            item.summary = caption[i];
            item.endId = questionImageArray.getResourceId(i, -1);
            item.subtitle = likesquestions[i];
            item.note = caption_names[i];
            itemList.add(item);
        }
        imageArray.recycle();
        questionImageArray.recycle();
        return itemList;
    }



    /**
     * Builds one CountRecord per entry of R.array.Names. count holds the profile image resource
     * id, or -1 when the entry has none, and total holds the Status value. Status must be at least
     * as long as Names.
     */
    private List<CountRecord> getStoriesList(Context context, List<CountRecord> strList, Random numberGenerator){
        TypedArray imageArray = context.getResources().obtainTypedArray(R.array.profile_images);
        String[] profileNames = context.getResources().getStringArray(R.array.Names);
        int[] profileStatus = context.getResources().getIntArray(R.array.Status);
        for (int i = 0; i< profileNames.length;i++) {

            CountRecord item = new CountRecord();
            item.count = imageArray.getResourceId(i, -1);
            item.label = profileNames[i];
            item.total = profileStatus[i];
            strList.add(item);
        }
        imageArray.recycle();
        return strList;
    }


    /**
     * Delegates to onBackPressed, which this class does not override, and returns true.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
