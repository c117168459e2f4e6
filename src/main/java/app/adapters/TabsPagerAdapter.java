/*
 * Supplies fragments for a tabbed pager. getCount returns the limit given to the constructor, and
 * getItem builds a new fragment for each request: a BookmarkFragment for positions 0 and 1 and a
 * StudyAboutFragment for position 2.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.exam.ui.BookmarkFragment;
import app.exam.ui.StudyAboutFragment;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    public int count;

    public TabsPagerAdapter(FragmentManager fm, int limit) {
        super(fm);
        // The limit is the page count; positions past 2 return null from getItem().
        this.count = limit;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new BookmarkFragment();
            case 1:
                return new BookmarkFragment();
            case 2:
                return new StudyAboutFragment();

            default:
                return null;
        }
    }
}
