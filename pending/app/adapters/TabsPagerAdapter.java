package app.adapters;

import androidx.fragment.app.Fragment;

import app.exam.ui.BookmarkFragment;
import app.exam.ui.StudyAboutFragment;

/**
 * Fragment pager with a page count fixed when it is built.
 */
public class TabsPagerAdapter extends c.m.a.s {

    public int count;

    public TabsPagerAdapter(c.m.a.j_2 fm, int limit) {
        super(fm);
        // The limit is the page count; positions past 2 return null from k().
        this.count = limit;
    }

    @Override
    public int c() {
        return count;
    }

    @Override
    public Fragment k(int position) {
        switch (position) {
            case 0:
                // Positions 0 and 1 both create a new BookmarkFragment.
                return new BookmarkFragment();
            case 1:
                return new BookmarkFragment();
            case 2:
                return new StudyAboutFragment();

            default:
                // Any other position gives null, so limit should stay at 3 or below.
                return null;
        }
    }
}
