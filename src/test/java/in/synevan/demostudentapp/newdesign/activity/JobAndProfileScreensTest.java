/*
 * Robolectric tests for the job alert screen and the profile screen its menu opens. The job screen
 * hosts a fragment in its list container, and that fragment holds the tab fragments in its own
 * child manager, which shownTab reads. click idles after each tab press so the child swap is
 * committed. start and shows come from FeedbackScreensTest and rowText from
 * InformationScreensTest. Started intents are read from the shadow, and the profile is then
 * started separately to check its tabs and menu.
 */
package in.synevan.demostudentapp.newdesign.activity;

import static in.synevan.demostudentapp.newdesign.activity.FeedbackScreensTest.shows;
import static in.synevan.demostudentapp.newdesign.activity.FeedbackScreensTest.start;
import static in.synevan.demostudentapp.newdesign.activity.InformationScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.classes.ExperienceFragment;
import app.classes.JobAppliedFragment;
import app.classes.JobShortlistedFragment;
import app.classes.QualificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class JobAndProfileScreensTest {

    /**
     * The idle commits the fragment swap the tab click posts, so the lists read afterwards belong
     * to the new tab.
     */
    private static void click(JobAlertActivity screen, int tab) {
        screen.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list fragment that the job screen's tabs show. */
    private static Fragment shownTab(JobAlertActivity screen) {
        // The tab fragments sit inside the child manager of the container fragment, so the lookup
        // goes two levels deep.
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_lay_job_list_data_container)
                .getChildFragmentManager().findFragmentById(R.id.frame_lay_job_container);
    }

    @Test
    public void turningTheDeviceLeavesOneJobScreenShowingItsFirstTab() {
        // Recreating twice rebuilds the activity the way a configuration change does. The checks
        // show that restored state plus creation leave just one fragment in the activity's
        // manager.
        JobAlertActivity screen = Robolectric.buildActivity(JobAlertActivity.class).setup().recreate().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
        assertEquals("Opening", ((TextView) screen.findViewById(R.id.txt_option_name)).getText().toString());
        assertEquals("Jio Mart", rowText(screen.findViewById(R.id.job_alert_recyclerview), 1, R.id.txt_company_name));
    }

    @Test
    public void applyToastsAndTheAppliedTabShowsEachStatusByRow() {
        JobAlertActivity screen = start(JobAlertActivity.class);
        RecyclerView openings = screen.findViewById(R.id.job_alert_recyclerview);
        assertEquals("Opening", ((TextView) screen.findViewById(R.id.txt_option_name)).getText().toString());
        assertEquals("Jio Mart", rowText(openings, 1, R.id.txt_company_name));
        // The star drawable differs by row: the first opening shows an empty star and the second a
        // filled one.
        assertTrue(shows(openings.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_star), R.drawable.ic_empty_star));
        assertTrue(shows(openings.getLayoutManager().findViewByPosition(1).findViewById(R.id.img_star), R.drawable.ic_star));
        // Apply on an opening starts no screen; it only shows a confirmation toast.
        openings.getLayoutManager().findViewByPosition(0).findViewById(R.id.lay_btn_apply).performClick();
        assertEquals("Applied Successfully.", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.lay_job_applied_lecture);
        assertTrue(shownTab(screen) instanceof JobAppliedFragment);
        RecyclerView applied = screen.findViewById(R.id.job_alert_recyclerview);
        assertEquals("Selected", rowText(applied, 0, R.id.txt_status));
        assertEquals("Rejected", rowText(applied, 1, R.id.txt_status));
        assertEquals("Waiting", rowText(applied, 2, R.id.txt_status));
        // The rejected status in the second applied row is drawn in the red colour resource.
        assertEquals(screen.getResources().getColor(R.color.red),
                ((TextView) applied.getLayoutManager().findViewByPosition(1).findViewById(R.id.txt_status)).getCurrentTextColor());

        click(screen, R.id.lay_job_shortlisted_lecture);
        assertTrue(shownTab(screen) instanceof JobShortlistedFragment);
        // Once shortlisted is chosen, the applied tab goes back to the design_my_batch_rectangle
        // drawable.
        assertTrue(shows(screen.findViewById(R.id.lay_job_applied_lecture), R.drawable.design_my_batch_rectangle));
        // Clearing toasts first means the next assertion can only pass if the shortlisted apply
        // shows its own toast, not the one from the openings tab.
        ShadowToast.reset();
        RecyclerView shortlisted = screen.findViewById(R.id.job_alert_recyclerview);
        shortlisted.getLayoutManager().findViewByPosition(1).findViewById(R.id.lay_btn_apply).performClick();
        assertEquals("Applied Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuOpensTheProfileWhoseTabsSwitchAndWhoseResumeOpensThePdfView() {
        JobAlertActivity jobs = start(JobAlertActivity.class);
        // The menu item is clicked through the shadow, and the next started intent must name the
        // profile screen.
        shadowOf(jobs).clickMenuItem(R.id.menu_completed);
        assertEquals(ProfileDetailsActivity.class.getName(), shadowOf(jobs).getNextStartedActivity().getComponent().getClassName());

        // Robolectric does not launch started intents, so the profile screen is built on its own.
        ProfileDetailsActivity profile = start(ProfileDetailsActivity.class);
        assertEquals("Profile", profile.optionNameText.getText().toString());
        // The qualification tab swaps the container fragment and changes the option title.
        profile.layQualiInfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.getSupportFragmentManager().findFragmentById(R.id.frame_lay_profile_details_container) instanceof QualificationFragment);
        assertEquals("Qualification Info", profile.optionNameText.getText().toString());
        RecyclerView qualifications = profile.findViewById(R.id.qualification_info_recyclerview);
        assertEquals("HSC", rowText(qualifications, 1, R.id.txt_degree_name));
        assertEquals("93%", rowText(qualifications, 1, R.id.txt_score));
        assertEquals("Mumbai University", rowText(qualifications, 0, R.id.txt_univercity_name));

        // The experience tab replaces the qualification fragment in the same container.
        profile.layExpDetails.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.getSupportFragmentManager().findFragmentById(R.id.frame_lay_profile_details_container) instanceof ExperienceFragment);
        RecyclerView experience = profile.findViewById(R.id.experiencedetails_recyclerview);
        assertEquals("Jio Mart", rowText(experience, 0, R.id.txt_company_name));
        assertEquals("04 Feb 2019 - 07 Mar 2021", rowText(experience, 0, R.id.txt_date));

        // The resume menu item starts the PDF view screen.
        shadowOf(profile).clickMenuItem(R.id.resume);
        assertEquals(PdfViewActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
