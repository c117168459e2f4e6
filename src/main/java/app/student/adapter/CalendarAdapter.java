/*
 * Shows a horizontal strip of dates, one row per DatedFlag, each with its short day name and
 * two-digit day of month. onBindViewHolder first colours a row by its selected flag. It then
 * formats the row's date and the current time with the same day-level pattern, and if the two
 * strings match it replaces that colouring with the green today style. replaceItems swaps the
 * list's contents in place and asks RecyclerView to redraw every row.
 */
package app.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.model.DatedFlag;
import common.ui.view.helper.LayoutHelper;
import in.synevan.demostudentapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is stored as is, so replaceItems and any caller holding
     * the same list work on one shared object.
     */
    public List<DatedFlag> items;

    /**
     * Both formatters use the same pattern without a time part, so any two instants on the same
     * calendar day format to the same string and compare equal in onBindViewHolder.
     */
    public SimpleDateFormat todayFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
    public SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);

    /**
     * The context argument is not stored; colours are read through each row's own view context.
     */
    public CalendarAdapter(Context context, List<DatedFlag> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.design_today_schedule_calender_row, parent, false);
        return new CalendarViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CalendarViewHolder viewHolder = (CalendarViewHolder) holder;

        DatedFlag item = items.get(position);

        // The labels use the device locale, so day names follow the user's language, while the
        // today comparison below stays in English on both sides.
        SimpleDateFormat dayFormatter = new SimpleDateFormat("EE", Locale.getDefault());
        String dayName = dayFormatter.format(item.date);

        SimpleDateFormat dateSearchFormatter = new SimpleDateFormat("dd", Locale.getDefault());
        String dateName = dateSearchFormatter.format(item.date);

        viewHolder.dayNameText.setText(dayName);
        viewHolder.dateText.setText(dateName);

        //to set change background of date select

        if (item.selected) {
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.white, viewHolder.dayNameText);
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.white, viewHolder.dateText);
            viewHolder.cardLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.design_default_color_primary));
        } else {
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.black, viewHolder.dayNameText);
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.black, viewHolder.dateText);
            viewHolder.cardLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.grey_soft));
        }

        // The current day is read on every bind, so rows bound after midnight compare against the
        // new day. This runs after the selection colouring, so the today colours win even on a
        // selected row.
        Calendar currentCalender = Calendar.getInstance(Locale.ENGLISH);
        Date todayDate = currentCalender.getTime();
        final String todayDateStr = todayFormatter.format(todayDate);

        /*to set current date color*/

        if (dateFormatter.format(item.date).equals(todayDateStr)) {
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.white, viewHolder.dayNameText);
            LayoutHelper.setTextColorRes(viewHolder.itemView, R.color.white, viewHolder.dateText);
            viewHolder.cardLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorGreen));
        }
    }

    /**
     * The list is cleared before newItems is copied in, so newItems has to be a different list
     * object; passing items itself would empty it first and leave no rows.
     */
    public void replaceItems(List<DatedFlag> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the two labels and the card background, looked up once when the row is inflated, so
     * binding only sets text and colours.
     */
    public class CalendarViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public TextView dayNameText;
        public LinearLayout cardLayout;

        public CalendarViewHolder(View v) {
            super(v);
            dateText = v.findViewById(R.id.calendarDate);
            dayNameText = v.findViewById(R.id.calendarDay);
            cardLayout = v.findViewById(R.id.lay_card_view);
        }
    }

}
