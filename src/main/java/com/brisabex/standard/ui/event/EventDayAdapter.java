/*
 * Shows a horizontal strip of day labels, highlights one selected day and reports taps to an
 * OnDaySelectedListener. selectedPosition starts at 0 and is shared between bind and the row click
 * handler: a click rebinds the old and new rows, so only the new one gets the selected color. Each
 * bind sizes the label from the screen width and reads the color scheme from the database.
 */
package com.brisabex.standard.ui.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;

import java.util.ArrayList;

public class EventDayAdapter extends RecyclerView.Adapter {

    private ArrayList<String> days;
    private OnDaySelectedListener listener;
    private int selectedPosition = 0;
    private DaoSession daoSession;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDay((DayViewHolder) holder, position);
    }

    public interface OnDaySelectedListener {
        void onDaySelected(String day);
    }

    public EventDayAdapter(ArrayList<String> days, DaoSession daoSession, OnDaySelectedListener listener) {
        this.days = days;
        this.listener = listener;
        this.daoSession = daoSession;
    }

    public DayViewHolder createDayViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day, parent, false);
        return new DayViewHolder(itemView);
    }

    public void bindDay(DayViewHolder holder, int position) {
        holder.day = days.get(position);
        holder.dayText.setText(holder.day);

        // at most three days share the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        findActivity(holder.itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // On a 1080 pixel wide screen, 2 days give 540 pixels each and 5 days give 360, so the
        // fourth and later days lie off screen. An empty list never reaches this division, because
        // getItemCount is then 0.
        int visibleDays = days.size() <= 3 ? days.size() : 3;
        holder.dayText.setWidth(metrics.widthPixels / visibleDays);

        // Uses the first stored color scheme, loaded again on each bind; the table needs at least
        // one row.
        ColorScheme colorScheme = daoSession.getColorSchemeDao().loadAll().get(0);
        holder.itemView.setBackgroundColor(
                selectedPosition == position ? colorScheme.getColorButton1Code() : colorScheme.getColorButton2Code());
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears, and returns null if the chain ends
     * without one.
     */
    private Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final View itemView;
        final TextView dayText;
        String day;

        DayViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dayText = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or an adapter change is pending, so the
            // click is dropped. Tapping the selected day again still notifies and calls the
            // listener.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            notifyItemChanged(selectedPosition);
            selectedPosition = getAdapterPosition();
            notifyItemChanged(selectedPosition);
            listener.onDaySelected(day);
        }
    }
}
