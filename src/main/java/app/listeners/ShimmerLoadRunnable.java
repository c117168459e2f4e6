/*
 * When run, tells the Study_circle2 activity's postList to hide its shimmer placeholder. The
 * activity is held so the call can be made whenever the runnable runs.
 */
package app.listeners;

import in.synevan.demostudentapp.activity.Study_circle2;

public class ShimmerLoadRunnable implements Runnable {

    public final Study_circle2 studyCircleActivity;

    public ShimmerLoadRunnable(Study_circle2 studyCircle) {
        this.studyCircleActivity = studyCircle;
    }

    @Override
    public void run() {
        // Reapply the stored layout manager and adapter
        studyCircleActivity.postList.hideShimmerAdapter();
    }
}
