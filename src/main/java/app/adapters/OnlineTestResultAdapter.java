/*
 * Shows one row per completed online test with the counts of attempted and unattempted questions
 * and the marks obtained. The constructor reads the user id from SessionManager and opens
 * OnlineTestDatabase under the name "EZDEMO". Each bind then asks that database for the answered
 * and total question counts of the row's test id and derives the unattempted count from them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CompletedTestItem;
import app.database.OnlineTestDatabase;
import app.session.SessionManager;

import in.synevan.demostudentapp.R;

import java.util.List;

public class OnlineTestResultAdapter extends RecyclerView.Adapter {

    public List<CompletedTestItem> results;
    public OnlineTestDatabase resultDb;
    public SessionManager prefs;
    public String userId;
    /**
     * Overwritten on every bind, so it holds only the answered count of the row bound most
     * recently.
     */
    public int count;

    public OnlineTestResultAdapter (Context context, List<CompletedTestItem> data) {
        this.results = data;

        // Session Manager
        prefs = new SessionManager(context);
        userId = prefs.getUserId();

        // Database Class call: the "EZDEMO" database that the test screen stores the answers in.
        resultDb = new OnlineTestDatabase(context, "EZDEMO");
    }

    public class OnlineTestResultViewHolder extends RecyclerView.ViewHolder {
        public TextView attemptedView, notAttemptedView, marksView, nameView;

        public OnlineTestResultViewHolder(View view) {
            super(view);

            attemptedView = view.findViewById(R.id.Question_Attempted);
            notAttemptedView = view.findViewById(R.id.Question_not_Attempted);
            marksView = view.findViewById(R.id.Total_marks);
            nameView = view.findViewById(R.id.online_test_name);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.online_test_result_row, parent, false);

        return new OnlineTestResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        OnlineTestResultViewHolder viewHolder = (OnlineTestResultViewHolder) holder;
        CompletedTestItem listItem = results.get(i);

        // The numeric test id is turned into text because both database lookups take a String; for
        // example, 42 becomes "42".
        String cotId = String.valueOf(listItem.otId);

        // The answered count arrives as text. Integer.parseInt throws NumberFormatException if it
        // is not a whole number.
        count = Integer.parseInt(resultDb.countAnswered(cotId));
        int questions = resultDb.countQuestions(cotId);

        viewHolder.nameView.setText(listItem.name);
        // Unattempted is total minus answered. With 10 questions and 7 answered, the row shows 3
        // here and 7 as attempted.
        viewHolder.notAttemptedView.setText("" + (questions - count));
        viewHolder.attemptedView.setText("" + count);
        // An empty marks string is shown as "-". totalObtMarks must not be null, or
        // equalsIgnoreCase throws.
        viewHolder.marksView.setText("" + (listItem.totalObtMarks.equalsIgnoreCase("") ? "-" : listItem.totalObtMarks));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
