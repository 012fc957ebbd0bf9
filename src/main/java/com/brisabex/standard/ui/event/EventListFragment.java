/*
 * Shows events one day at a time, with a horizontal day strip on top and an event list below. The
 * arguments pick a filter mode, 0 for all events or 1 for events narrowed by filterValue, and both
 * the day query and the event query follow it. Picking a day replaces the event adapter's items,
 * and choosing an event opens its detail screen.
 */
package com.brisabex.standard.ui.event;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.data.query.DistinctQueries;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;

import java.util.ArrayList;

public class EventListFragment extends BaseFragment implements Callback<Event>,
        EventDayAdapter.OnDaySelectedListener {

    private static final String PARAM1 = "param1";
    private static final String PARAM2 = "param2";

    private int filterMode;
    private String filterValue;

    private RecyclerView eventList;
    private EventAdapter eventAdapter;
    private RecyclerView dayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // filterMode stays 0 when no arguments are given, which lists all events.
            filterMode = getArguments().getInt(PARAM1);
            filterValue = getArguments().getString(PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        eventList = view.findViewById(R.id.event_list);
        dayList = view.findViewById(R.id.day_list);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(dayList.getContext(),
                DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        dayList.addItemDecoration(itemDecoration);
        setupLists();
        return view;
    }

    private void setupLists() {
        ArrayList<String> eventDates = new ArrayList<>();
        // Any mode other than 0 or 1 keeps the empty list, so no days are shown and no events are
        // loaded.
        switch (filterMode) {
            case 0:
                eventDates = DistinctQueries.getEventDates(daoSession);
                break;
            case 1:
                eventDates = DistinctQueries.getEventDates(daoSession, filterValue);
                break;
        }

        EventDayAdapter dayAdapter = new EventDayAdapter(eventDates, daoSession, this);
        dayList.setAdapter(dayAdapter);

        eventAdapter = new EventAdapter(R.layout.row_event, colorScheme, daoSession, this);
        eventList.setAdapter(eventAdapter);
        // Selecting the first day here matches the day adapter's initial selectedPosition of 0 and
        // fills the event list; this first setItems reports all rows as inserted.
        if (!eventDates.isEmpty()) {
            onDaySelected(eventDates.get(0));
        }
    }

    @Override
    public void accept(Event item) {
        switchFragment(EventDetailFragment.newInstance(item.getId()));
    }

    @Override
    public void onDaySelected(String day) {
        // Later calls diff the new day's events against the current ones unless more than 1000 are
        // returned; an unknown mode leaves the list as it is.
        switch (filterMode) {
            case 0:
                eventAdapter.setItems(DistinctQueries.getEvents(daoSession, day));
                break;
            case 1:
                eventAdapter.setItems(DistinctQueries.getEvents(daoSession, day, filterValue));
                break;
        }
    }
}
