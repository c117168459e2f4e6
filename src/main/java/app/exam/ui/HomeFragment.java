/*
 * Renders the home dashboard and turns each tile into a shortcut to another screen. onCreateView
 * inflates the layout, looks up the tiles and gives each one a click listener. That listener first
 * swaps the tile's background for the theme's selectable-item background, resolved by
 * getSelectableBackgroundValue, and then starts the tile's activity. The online-test tile alone
 * also starts DataSyncServices before opening its list. The listeners share no state beyond the
 * view references they capture.
 */
package app.exam.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.Service.DataSyncServices;
import in.synevan.demostudentapp.activity.ClassSceduleViewActivity;
import in.synevan.demostudentapp.activity.ClassTestActivity;
import in.synevan.demostudentapp.activity.CourseActivity;
import in.synevan.demostudentapp.activity.HolidayActivity;
import in.synevan.demostudentapp.activity.My_Progress;
import in.synevan.demostudentapp.activity.NoticeBoardActivity;
import in.synevan.demostudentapp.activity.NotificationAcitivity;
import in.synevan.demostudentapp.activity.PlacementsActivity;
import in.synevan.demostudentapp.activity.Study_circle2;
import in.synevan.demostudentapp.activity.TestDetailsList;
import in.synevan.demostudentapp.activity.Video_lecture;
import in.synevan.demostudentapp.activity.ebooks_activity;
import in.synevan.demostudentapp.activity.gallery_activity;

/**
 * Home Screen Fragment
 * Contains the Items for the Home Screen Fragment
 * Contains Studycircle,Ebooks,Video Lecture,My Batches(Courses),Progress
 * Online Test,Job Alerts,Class Test,Today'sSchedule,Holiday,NoticeBoard
 */

public class HomeFragment extends Fragment {

    /**
     * Set from getActivity on each view creation and used to open the login preferences.
     */
    public Context context;
    /**
     * Tile layouts are kept as fields so their anonymous listeners can reach them; each is looked
     * up again from the inflated root on every view creation.
     */
    public LinearLayout noticeBoardCard;
    public LinearLayout holidayCard;
    public LinearLayout todayScheduleCard;
    public LinearLayout classTestCard;
    public LinearLayout jobAlertCard;
    public LinearLayout myBatchesCard;
    public LinearLayout onlineTestCard;
    public LinearLayout galleryCard;
    public LinearLayout studyCircleCard;
    public LinearLayout progressCard;
    /**
     * Public no-argument constructor the framework uses when it re-creates the fragment.
     */
    public HomeFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_fragment, container, false);
        context = getActivity();
        // Opens the private "loginSharedPreferences" file; getString yields null for any key that
        // was never written there.
        SharedPreferences loginSharedPreferences =  context.getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginEditor = loginSharedPreferences.edit();
        String institudeCode = loginSharedPreferences.getString("institude_code", null);
        String token = loginSharedPreferences.getString("token", null);

        // Declared final so its listener can change its background; like the two empty-icon tiles,
        // it lives in a local rather than a field.
        final LinearLayout notification_card = root.findViewById(R.id.notification_card);
        notification_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resolved again on every click, which needs the fragment attached so getContext
                // is non-null.
                TypedValue outValue = getSelectableBackgroundValue();
                notification_card.setBackgroundResource(outValue.resourceId);
                Intent intent2 = new Intent(getActivity(), NotificationAcitivity.class);
                startActivity(intent2);
            }
        });
        ImageView image1=(ImageView) root.findViewById(R.id.img1);
        ImageView image2=(ImageView) root.findViewById(R.id.img2);
        ImageView image3=(ImageView) root.findViewById(R.id.img3);
        ImageView image4=(ImageView) root.findViewById(R.id.img4);
        ImageView image5=(ImageView) root.findViewById(R.id.img5);
        ImageView image6=(ImageView) root.findViewById(R.id.img6);
        ImageView image7=(ImageView) root.findViewById(R.id.img7);
        ImageView image8=(ImageView) root.findViewById(R.id.img8);
        ImageView image9=(ImageView) root.findViewById(R.id.img9);

        // IDs and field names differ in places, e.g. progressCard is bound to my_progress_bar and
        // todayScheduleCard to Today_schedule, so a layout rename must update these lookups.
        noticeBoardCard = root.findViewById(R.id.notice_board_card);
        holidayCard = root.findViewById(R.id.holiday_list_card);
        todayScheduleCard = root.findViewById(R.id.Today_schedule);
        classTestCard = root.findViewById(R.id.class_test_card4);
        jobAlertCard = root.findViewById(R.id.job_alert_card5);
        myBatchesCard = root.findViewById(R.id.my_batches_card);
        onlineTestCard = root.findViewById(R.id.card_onlinetest);
        progressCard = root.findViewById(R.id.my_progress_bar);
        galleryCard =  root.findViewById(R.id.gallery);
        studyCircleCard=root.findViewById(R.id.study_circle);

        // Declared final so the two listeners below can set these tiles' backgrounds.
        final LinearLayout emptyicon=root.findViewById(R.id.empty_icon);
        final LinearLayout emptyicon1=root.findViewById(R.id.empty_icon1);

        noticeBoardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                // setBackgroundResource replaces whatever background the layout gave the tile;
                // later clicks reapply the same drawable.
                noticeBoardCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), NoticeBoardActivity.class);
                startActivity(intent);
            }
        });

        // Holiday tile opens HolidayActivity, with the same background step first.
        holidayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                holidayCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), HolidayActivity.class);
                startActivity(intent);
            }
        });


        todayScheduleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                todayScheduleCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), ClassSceduleViewActivity.class);
                startActivity(intent);
            }
        });

        // Class test tile opens ClassTestActivity with no extras.
        classTestCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                classTestCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), ClassTestActivity.class);
                startActivity(intent);
            }
        });
        // The job alert tile leads to PlacementsActivity, not to a screen named after alerts.
        jobAlertCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                jobAlertCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), PlacementsActivity.class);
                startActivity(intent);
            }
        });
        // The my-batches tile leads to CourseActivity.
        myBatchesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                myBatchesCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), CourseActivity.class);
                startActivity(intent);
            }
        });
        onlineTestCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                onlineTestCard.setBackgroundResource(outValue.resourceId);
                // The sync service is started before the test list opens; startService returns at
                // once, so the two run alongside each other.
                Intent  dataSyncServiceIntent = new Intent(getActivity(),DataSyncServices.class);
                getActivity().startService(dataSyncServiceIntent);

                Intent intent = new Intent(getActivity(), TestDetailsList.class);
                startActivity(intent);
            }
        });
        // The progress tile opens My_Progress, with the same background step.
        progressCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                progressCard.setBackgroundResource(outValue.resourceId);

                Intent intent2 = new Intent(getActivity(), My_Progress.class);
                startActivity(intent2);
            }

        });

        // The first empty-icon tile is the shortcut to ebooks_activity.
        emptyicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                emptyicon.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), ebooks_activity.class);
                startActivity(intent);

            }

        });
        // The second empty-icon tile is the shortcut to Video_lecture.
        emptyicon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                emptyicon1.setBackgroundResource(outValue.resourceId);


                Intent intent = new Intent(getActivity(), Video_lecture.class);
                startActivity(intent);

            }

        });
        // Study circle tile opens Study_circle2.
        studyCircleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TypedValue outValue = getSelectableBackgroundValue();
                studyCircleCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), Study_circle2.class);
                startActivity(intent);
            }
        });

        // Gallery tile opens gallery_activity.
        galleryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypedValue outValue = getSelectableBackgroundValue();
                galleryCard.setBackgroundResource(outValue.resourceId);

                Intent intent = new Intent(getActivity(), gallery_activity.class);
                startActivity(intent);
            }
        });
        return root;
    }

    /**
     * Looks up the theme's selectableItemBackground attribute for the current context; callers
     * read only resourceId from the result.
     */
    public TypedValue getSelectableBackgroundValue() {
        TypedValue outValue = new TypedValue();
        // resolveRefs is true so theme references are followed and resourceId names the drawable
        // itself, ready for setBackgroundResource.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue;
    }


    /**
     * Defers to the superclass only; nothing on the dashboard is refreshed when it returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

    }


}
