/*
 * Shows the static bookmark layout; the fragment adds no data, listeners or state of its own.
 */
package app.exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

public class BookmarkFragment extends Fragment {

    public BookmarkFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.bookmark_view, container, false);
       
        return root;
    }

}
