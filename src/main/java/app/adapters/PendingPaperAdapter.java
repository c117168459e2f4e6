/*
 * Lists pending tests with schedule dates, time, subject, duration and question count, and sets
 * each row's start icon from whether questions are downloaded and, for scheduled tests, where the
 * current time falls in the test's window. parseTimes writes the current, start and end times as
 * epoch seconds into adapter fields that the binder and StartTestClickListener read right
 * afterwards, so it must run before those fields are compared. A click goes through
 * StartTestClickListener into startTest or showInstructionsPopup, whose start button opens
 * Ot_Que_Activity and finishes the hosting activity.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CompletedTestItem;
import app.preferences.PreferenceStore;
import in.synevan.demostudentapp.R;
import in.synevan.demostudentapp.activity.Ot_Que_Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PendingPaperAdapter extends RecyclerView.Adapter<PendingPaperAdapter.PendingViewHolder> {
    /**
     * Epoch seconds shared by all rows and overwritten on every parseTimes call; they describe
     * only the item most recently parsed.
     */
    public long endEpoch;
    public long startEpoch;
    public long currentEpoch;
    /**
     * Set by StartTestClickListener from the clicked item just before a test is started.
     */
    public String testId;
    public String startTime;
    public List<CompletedTestItem> papers;
    public Context context;
    public String testName;
    /**
     * Supplies the saved instructions text read under "ot_instructions" when the popup is shown.
     */
    public PreferenceStore prefs;

    public PendingPaperAdapter(Context context, List<CompletedTestItem> papers) {
        this.papers=papers;
        this.context = context;

        prefs= new PreferenceStore(context);
    }

    @Override
    public PendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pending_paper_raw,parent,false);
        return new PendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingViewHolder holder, int position) {
        CompletedTestItem item = papers.get(position);
        testName = item.name;
        holder.testNameView.setText(testName);
        holder.startDateView.setText("" + item.fromDate + " - " + item.toDate);
        holder.startTimeView.setText("" + item.fromTime);
        holder.subjectView.setText("Sub :-" + item.subjectName);
        String dur = item.duration;
        // Duration is expected as hours:minutes; "0:45" shows "45min" and "1:30" shows "1hrs
        // 30min". A value without a colon makes subStr[1] throw ArrayIndexOutOfBoundsException.
        String[] subStr = dur.split(":");
        String hrs= subStr[0];
        String min= subStr[1];

        if(hrs.equalsIgnoreCase("0")) {
            holder.durationView.setText(min + "min");
        } else {
            holder.durationView.setText(hrs + "hrs " + min + "min");
        }
        holder.questionCountView.setText(item.noOfQuestions);

        String status = item.lastLoadStatus;
        String fDate = item.fromDate;
        String fTime = item.fromTime;
        String tDate = item.toDate;
        String tTime = item.toTime;
        String testPublished = item.scheduleType;

        // A scheduleType of "0", or the literal text "null", marks an unscheduled test whose icon
        // depends only on whether its questions are downloaded, that is, lastLoadStatus other than
        // "0".
        if(testPublished.equalsIgnoreCase("0") || testPublished.equalsIgnoreCase("null")) {
            if (status.equalsIgnoreCase("0")) {
                holder.startButton.setImageResource(R.drawable.ic_qus_not); // questions not downloaded yet
            } else {
                holder.startButton.setImageResource(R.drawable.ic_start_blue);
            }
        } else {
            // Fills currentEpoch, startEpoch and endEpoch for this item; the comparisons below
            // must follow this call because the fields are shared across rows.
            parseTimes(fDate, fTime, tDate, tTime);
            if (this.currentEpoch < this.endEpoch) {
                if (status.equalsIgnoreCase("0")) {
                    holder.startButton.setImageResource(R.drawable.ic_qus_not); // questions not downloaded yet

                } else {
                    // Blue once the start time is reached; orange while the test has not opened yet.
                    if (this.startEpoch <= this.currentEpoch && this.currentEpoch <= this.endEpoch) {
                        holder.startButton.setImageResource(R.drawable.ic_start_blue);

                    } else {
                        holder.startButton.setImageResource(R.drawable.ic_start_orange);
                    }
                }
            } else {
                // Past the end time the icon is orange whatever the download status.
                holder.startButton.setImageResource(R.drawable.ic_start_orange);
            }
        }

        holder.startButton.setOnClickListener(new StartTestClickListener(this, item));

    }


    @Override
    public int getItemCount() {
        return papers.size();
    }




    public class PendingViewHolder extends RecyclerView.ViewHolder {
        public PendingViewHolder(View itemView) {
            super(itemView);

            testNameView = (TextView) itemView.findViewById(R.id.list_of_test_paper);
            startDateView = (TextView) itemView.findViewById(R.id.txt_ot_sch_from_date);
            TextView toDate = (TextView) itemView.findViewById(R.id.txt_ot_sch_to_date);

            startTimeView = (TextView) itemView.findViewById(R.id.txt_ot_sch_from_time);
            TextView toTime = (TextView) itemView.findViewById(R.id.txt_ot_sch_to_time);

            CardView pendingCard = (CardView) itemView.findViewById(R.id.pending_card);

            LinearLayout pendingLayout = (LinearLayout) itemView.findViewById(R.id.poending_lay);
            subjectView = (TextView) itemView.findViewById(R.id.txt_subject);
            durationView = (TextView) itemView.findViewById(R.id.txt_duration);
            questionCountView = (TextView) itemView.findViewById(R.id.txt_No_of_question);
            startButton = (ImageView) itemView.findViewById(R.id.btn_test_start);

        }

        public TextView testNameView;
        public TextView startDateView;
        public TextView startTimeView;
        public TextView subjectView;
        public TextView durationView;
        public TextView questionCountView;
        public ImageView startButton;
    }
    /**
     * Used for unscheduled tests: a lastLoadStatus of "0" only shows a toast, and any other value
     * opens the instructions popup with the given duration, id and start time.
     */
    public static void startTest(PendingPaperAdapter pendingPaperAdapter, String status, String testId, String duration, String startTime) {
        if (status.equalsIgnoreCase("0")) {   // questions not downloaded yet
            Toast.makeText(pendingPaperAdapter.context, "Questions not yet downloded please wait!", Toast.LENGTH_SHORT).show();
        } else {
            pendingPaperAdapter.showInstructionsPopup(duration, testId, startTime);
        }
    }

    public final void showInstructionsPopup(final String duration, final String fid, final String stime) {

        // The popup is inflated with no parent and shown centred at full width; it is created
        // focusable, but focus is turned off before showing.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.confirmation_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, // width
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        TextView txtSms = (TextView) popupView.findViewById(R.id.txt_sms);
        String ins;
        ins = prefs.preferences.getString("ot_instructions", "");
        // Decoded twice so instructions saved as escaped HTML (for example "&lt;b&gt;") render as
        // markup; an empty value shows no text.
        txtSms.setText(Html.fromHtml(Html.fromHtml(ins).toString()));

        Button btnclosepopup = (Button) popupView.findViewById(R.id.btn_close_popup); // in popup
        Button btnstartpopup = (Button) popupView.findViewById(R.id.btn_start_popup);

        // Close
        btnclosepopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Either button dismisses the popup; only the start button goes on to launch the
                // test screen.
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.dismiss();
            }
        });

        btnstartpopup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.dismiss();
                // The extras carry the duration, test id and status start time into
                // Ot_Que_Activity. The context is then cast to Activity and finished, so the
                // adapter must be built with an Activity context or this throws
                // ClassCastException.
                Intent intent = new Intent(context, Ot_Que_Activity.class);
                intent.putExtra("ot_duration", duration);
                intent.putExtra("ot_id", fid);
                intent.putExtra("str_status_starttime", stime);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }






    /**
     * Turns the present moment and the test's from and to date-time strings into epoch seconds,
     * using the pattern of day, short month name, four-digit year, 12-hour hour, minutes and AM/PM
     * marker, with month names and markers in the default locale. A string that fails to parse
     * only prints a stack trace and leaves that field at its previous value, which is 0 before any
     * successful parse.
     */
    public final void parseTimes(String fDate, String fTime, String tDate, String tTime) {
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime()) ;

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
        // Formatting now and parsing it back drops the seconds, so currentEpoch sits on a whole
        // minute like the start and end times; at 10:15:42 AM it becomes the epoch second for
        // 10:15:00 AM, so a test starting at 10:15 counts as open.
        String currentTime = sdf.format(calendar.getTime()) ;
        try {
            Date cDate = sdf.parse(currentTime);
            this.currentEpoch = cDate.getTime() / 1000;
            System.out.println("Today is " + this.currentEpoch);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        String fDateTime = fDate + " " + fTime;
        sdf = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
        try {
            Date cDate = sdf.parse(fDateTime);
            this.startEpoch = cDate.getTime() / 1000;
            System.out.println("Today is " + this.startEpoch);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String tDateTime = tDate + " " + tTime;
        sdf = new SimpleDateFormat("dd MMM yyyy hh:mm aa");
        try {
            Date cDate = sdf.parse(tDateTime);
            this.endEpoch = cDate.getTime() / 1000;
            System.out.println("Today is " + this.endEpoch);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
