/*
 * Shows the static experience summary layout with no data loading, listeners or state.
 */
package app.exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.synevan.demostudentapp.R;

public class ExperienceSummaryFragment extends Fragment {

    public ExperienceSummaryFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the inflated view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_experience_sum, container, false);


        return root;
    }
}
