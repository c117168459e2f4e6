/*
 * Robolectric tests for the study circle feed and the screens it opens: the comments screen, a
 * member's profile and the new-discussion form. loadedFeed starts the feed through the shared
 * start helper and lets two seconds of main-looper time pass, so the real post adapter is attached
 * before any row is read. Each test then works on rows by adapter position and clicks views inside
 * them. Every intent the feed starts is taken with next and launched again through start, so the
 * target screen is checked as well. The h1200dp qualifier gives a tall window, so the rows looked
 * up by position are laid out.
 */
package in.synevan.demostudentapp.activity;

import static in.synevan.demostudentapp.activity.OldInformationScreensTest.next;
import static in.synevan.demostudentapp.activity.OldInformationScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import in.synevan.demostudentapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StudyCircleTest {

    /**
     * Returns a feed whose post list already shows postAdapter. The first assertion holds whether
     * the list has no adapter or a different one, so it only proves the swap has not happened yet.
     * Idling the main looper for two seconds of virtual time runs the delayed work that attaches
     * the adapter.
     */
    private static Study_circle2 loadedFeed() {
        Study_circle2 feed = start(Study_circle2.class, null);
        assertNotSame(feed.postAdapter, feed.postList.getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(feed.postAdapter, feed.postList.getAdapter());
        return feed;
    }

    /**
     * Finds a TextView inside one list row rather than in the whole activity, so the same id can
     * be read per row.
     */
    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void postsShowAfterTheShimmerAndALikeAddsOne() {
        Study_circle2 feed = loadedFeed();
        // Position 0 is the first post. findViewByPosition returns null for a row that is not laid
        // out, and the calls below would then fail.
        View post = feed.postList.getLayoutManager().findViewByPosition(0);
        assertEquals("Asha", text(post, R.id.txtpostname).getText().toString());
        assertEquals("12", text(post, R.id.txtlikes).getText().toString());
        // Clicking img1 raises the like count by one, from 12 to 13. It also swaps the two like
        // images: img2 becomes visible and img1 becomes gone.
        post.findViewById(R.id.img1).performClick();
        assertEquals("13", text(post, R.id.txtlikes).getText().toString());
        assertEquals(View.VISIBLE, post.findViewById(R.id.img2).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.img1).getVisibility());
    }

    @Test
    public void commentStoryAndFabOpenTheirScreens() {
        Study_circle2 feed = loadedFeed();
        // The comment button in the second post, at position 1, starts the comments screen.
        feed.postList.getLayoutManager().findViewByPosition(1).findViewById(R.id.comment).performClick();
        Intent comments = next(feed);
        assertEquals(Comments_Section.class.getName(), comments.getComponent().getClassName());
        assertEquals("Comments", start(Comments_Section.class, comments).getSupportActionBar().getTitle());

        RecyclerView stories = feed.findViewById(R.id.recystories);
        View story = stories.getLayoutManager().findViewByPosition(0);
        // The first story keeps lay2 hidden, and its profile image is the tap target.
        assertEquals(View.GONE, story.findViewById(R.id.lay2).getVisibility());
        story.findViewById(R.id.profile_image).performClick();
        Intent profile = next(feed);
        assertEquals(Study_profile.class.getName(), profile.getComponent().getClassName());
        assertEquals("Asha", profile.getStringExtra("name"));
        // The profile screen gets the member's name and drawable resource id as extras. The
        // default of 0 makes the assertion fail if the extra is absent.
        assertEquals(R.drawable.profile_a, profile.getIntExtra("profile", 0));
        Study_profile member = start(Study_profile.class, profile);
        assertEquals("Asha", ((TextView) member.findViewById(R.id.study_profile_name)).getText().toString());
        ImageView picture = member.findViewById(R.id.study_profile_image);
        // A non-null drawable shows that Study_profile applied the profile extra to its image.
        assertTrue(picture.getDrawable() != null);

        feed.findViewById(R.id.fab).performClick();
        Intent add = next(feed);
        assertEquals(Add_Discussion.class.getName(), add.getComponent().getClassName());
        Add_Discussion form = start(Add_Discussion.class, add);
        // Posting from the form finishes that activity.
        form.findViewById(R.id.btn_post).performClick();
        assertTrue(form.isFinishing());
    }
}
