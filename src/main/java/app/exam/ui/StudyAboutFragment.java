/*
 * Displays the static study_about layout. The inflated view is returned without being attached to
 * the container, so the fragment manager attaches it.
 */
package app.exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

public class StudyAboutFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.study_about,container,
                false);

        return v;
    }

}
