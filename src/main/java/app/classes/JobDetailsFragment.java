/*
 * Hosts a three-tab job screen (opening, applied, shortlisted) and swaps a child list fragment
 * into a container below the tabs. onCreateView finds the tab layouts and status views, gives each
 * tab a listener that holds this fragment, and then applies the opening tab's state itself.
 * showFragment is the single path through which onCreateView and all three listeners change the
 * visible list.
 */
package app.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.synevan.demostudentapp.R;

public class JobDetailsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Public so the tab listeners can restyle them. They are null until onCreateView assigns them,
     * and the listeners are attached only after that.
     */
    public LinearLayout openingLayout,shortlistedLayout,appliedLayout;
    public TextView statusText;
    public ImageView statusIcon;

    public JobDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_job_details, container, false);

        openingLayout = view.findViewById(R.id.lay_job_opening_lecture);
        appliedLayout = view.findViewById(R.id.lay_job_applied_lecture);
        shortlistedLayout = view.findViewById(R.id.lay_job_shortlisted_lecture);

        statusText = view.findViewById(R.id.txt_option_name);
        statusIcon = view.findViewById(R.id.img_option_image);

        // Each listener keeps this fragment and reads its view fields when the click happens, not
        // when the listener is built.
        openingLayout.setOnClickListener(new OpeningTabListener(this));

        appliedLayout.setOnClickListener(new AppliedTabListener(this));

        shortlistedLayout.setOnClickListener(new ShortlistedTabListener(this));


        // These are the same steps OpeningTabListener runs on a click, so the screen opens with
        // the opening tab selected.
        shortlistedLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        appliedLayout.setBackgroundResource(R.drawable.design_my_batch_rectangle);
        openingLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color2));
        statusText.setText("Opening");
        statusIcon.setBackgroundResource(R.drawable.ic_upcoming);
        Fragment fragment = new JobOpeningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.setArguments(bundle);
        // Committed before this view is returned; the child manager lays it out once the view is
        // attached.
        showFragment(fragment);

        return view;
    }







    /**
     * Takes any fragment; callers build a new one each time and set its two empty string arguments
     * first.
     */
    public void showFragment(Fragment fragment) {
        // The child manager keeps the tab with this fragment, whose view holds the container.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is in the container before adding this one, so only
        // one tab list is shown at a time.
        transaction.replace(R.id.frame_lay_job_container, fragment);
        // No back-stack entry is added, so Back does not step through earlier tabs; commit runs
        // asynchronously on the main thread.
        transaction.commit();
    }


}
