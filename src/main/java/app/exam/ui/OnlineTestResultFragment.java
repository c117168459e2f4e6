/*
 * Shows online test results from the local online test list database. Both database helpers are
 * opened with the fixed code "EZDEMO" instead of the institute code read from preferences, and the
 * list helper's onCreate runs before any query. countActiveTests decides whether the empty view
 * shows, and getActiveOnlineTests fills the adapter.
 */
package app.exam.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OnlineTestResultAdapter;
import app.data.CompletedTestItem;
import app.database.OnlineTestDatabase;
import app.database.OnlineTestListDatabase;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestResultFragment extends Fragment {
    public RecyclerView recyclerView;
    public OnlineTestResultAdapter mAdapter;
    public List<CompletedTestItem> results = new ArrayList<>();
    public LinearLayout emptyView;
    public OnlineTestListDatabase database;

    public OnlineTestResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.online_testresult_frag, container, false);

        SharedPreferences loginDetailsSharedPreferences = getActivity().getSharedPreferences("loginSharedPreferences", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = loginDetailsSharedPreferences.edit();
        String mInstituteCode = loginDetailsSharedPreferences.getString("institude_code", null);
        String mStudentToken = loginDetailsSharedPreferences.getString("token", null);

        OnlineTestDatabase database1 = new OnlineTestDatabase(getActivity(), "EZDEMO");
        recyclerView = rootView.findViewById(R.id.list_of_Onlinetest);

        database = new OnlineTestListDatabase(getActivity(), "EZDEMO");
        database.onCreate(database.getWritableDatabase());



        emptyView = rootView.findViewById(R.id.txt_no_data_found);

        // countActiveTests returns text, which is parsed to an int here. The adapter below is
        // attached even when the list is empty.
        if(Integer.parseInt(database.countActiveTests()) == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }


        // The list is loaded once per view creation. There is no reload on resume, so database
        // changes show only when the view is recreated.
        results = database.getActiveOnlineTests();
        mAdapter = new OnlineTestResultAdapter(getActivity(), results);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        return rootView;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


}
