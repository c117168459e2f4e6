/*
 * Exercises the information screens. The profile rows open the qualification and experience
 * screens, whose up arrow finishes them, and each help entry shows a coming-soon dialog. A video
 * row opens the URL-check screen, an ebook page loads an HTML asset, and the gallery shows bundled
 * pictures. The Corporate_demo carousel follows swipes, advances on a 3 s timer, picks its layout
 * from the Status extra and stops with the screen. start() and next() are shared helpers, and
 * next() returns null when nothing was started.
 */
package in.synevan.demostudentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.student.core.ui.util.RowTap;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.newdesign.exoplayer.CheckUrlFoundOrNotActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OldInformationScreensTest {

    /**
     * Idling after setup runs anything posted during creation before the test looks at the views.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void profileRowsOpenQualificationAndExperienceWhoseUpArrowGoesBack() {
        StudentProfileActivity profile = start(StudentProfileActivity.class, null);
        assertEquals("Profile", ((Toolbar) profile.findViewById(R.id.toolbar)).getTitle());
        profile.findViewById(R.id.qualification_info).performClick();
        Intent qualification = next(profile);
        assertEquals(QualificationInfo.class.getName(), qualification.getComponent().getClassName());
        profile.findViewById(R.id.experience_details).performClick();
        assertEquals(ExperienceDetails.class.getName(), next(profile).getComponent().getClassName());

        QualificationInfo info = start(QualificationInfo.class, qualification);
        assertEquals("Qualification Info", ((Toolbar) info.findViewById(R.id.toolbar)).getTitle());
        // Up is handled (returns true) and finishes the screen without starting another.
        assertTrue(info.onSupportNavigateUp());
        assertTrue(info.isFinishing());
        ExperienceDetails experience = start(ExperienceDetails.class, null);
        assertTrue(experience.onSupportNavigateUp());
        assertTrue(experience.isFinishing());
    }

    @Test
    public void everyHelpEntryShowsTheComingSoonDialogThatOkCloses() {
        HelpActivity help = start(HelpActivity.class, null);
        // All five help entries share one handler result: an "Info" dialog that the confirm button
        // dismisses.
        for (int id : new int[]{R.id.getting_suggestion, R.id.getting_support, R.id.getting_community,
                R.id.getting_faq, R.id.getting_started}) {
            help.findViewById(id).performClick();
            // Each click shows a new dialog, so the latest one belongs to the entry just clicked.
            SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Info", dialog.getTitleText());
            assertEquals("This feature will be launched soon.", dialog.getContentText());
            dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void videoLectureRowOpensTheUrlCheckWithItsVideo() {
        Video_lecture screen = start(Video_lecture.class, null);
        RecyclerView list = screen.findViewById(R.id.video_lecture_details_recyclerview);
        assertEquals(3, list.getChildCount());
        // findViewByPosition reads the row at adapter position 1, whatever its order among the
        // child views.
        View title = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.txt_video_title);
        assertEquals("Geometry", ((TextView) title).getText().toString());
        RowTap.tap(list, 1);
        Intent check = next(screen);
        assertEquals(CheckUrlFoundOrNotActivity.class.getName(), check.getComponent().getClassName());
        // The tapped row's video address is passed to the URL-check screen as str_live_class_url.
        assertEquals("https://www.youtube.com/watch?v=1_InUUX5-LE", check.getStringExtra("str_live_class_url"));
    }

    @Test
    public void ebookChapterPageLoadsItsHtmlAsset() {
        ebooks_activity screen = start(ebooks_activity.class, null);
        ViewPager pager = screen.findViewById(R.id.ebooks_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Switching without smooth scroll, then idling, makes sure the page-1 fragment has been
        // created and has a view.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // For a position that already exists, instantiateItem returns that fragment rather than
        // making a new one.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertEquals("Chapter 2", ((TextView) page.findViewById(R.id.chapter_no)).getText().toString());
        // The chapter HTML is loaded with loadDataWithBaseURL. The test only checks that the text
        // contains "Polynomials", and uses the HTML as the failure message.
        String html = shadowOf((WebView) page.findViewById(R.id.chapter1)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Polynomials"));
    }

    @Test
    public void galleryShowsTheBundledPictures() {
        gallery_activity screen = start(gallery_activity.class, null);
        ViewPager pager = screen.findViewById(R.id.gallery_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // pages are added in front of each other: find the first picture among them
        boolean shown = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView picture = pager.getChildAt(i).findViewById(R.id.image);
            // getCreatedFromResId tells which drawable resource a view was given, so the check
            // holds wherever R.drawable.one sits among the pages.
            shown |= shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.one;
        }
        assertTrue(shown);
    }

    @Test
    public void carouselFollowsASwipeThenAdvancesAndStatusChoosesTheLayout() throws InterruptedException {
        Corporate_demo first = start(Corporate_demo.class, new Intent().putExtra("Status", "1"));
        assertEquals("Dashboard 1", ((Toolbar) first.findViewById(R.id.toolbar)).getTitle());
        ViewPager pager = first.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The page-change handling stores the page in the static Corporate_demo.currentPage.
        // Because it is static, every Corporate_demo instance shares it.
        pager.setCurrentItem(2);
        assertEquals(2, Corporate_demo.currentPage);
        // the 3 s timer shows the current page, then the next one
        long end = System.currentTimeMillis() + 15000;
        while (pager.getCurrentItem() != 3 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, pager.getCurrentItem());

        // Status "2" selects the second layout, titled "Dashboard 2".
        Corporate_demo second = start(Corporate_demo.class, new Intent().putExtra("Status", "2"));
        assertEquals("Dashboard 2", ((Toolbar) second.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void carouselStopsWithTheScreen() throws InterruptedException {
        ActivityController<Corporate_demo> controller = Robolectric.buildActivity(Corporate_demo.class,
                new Intent().putExtra("Status", "1")).setup();
        // The screen goes through pause, stop and destroy before any 3 s tick could fire.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // a running 3 s timer would have posted the next slide by now
        Thread.sleep(3500);
        // An idle main looper after 3.5 s shows the timer posted no further slide.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
