/*
 * Shows a horizontal strip of conference days and, under it, an expandable conference list for the
 * chosen day. List type 0 covers all conferences and type 1 only those matching filterValue, both
 * read through DistinctQueries. Data is loaded on each start, and the first date is selected
 * automatically. Clicking a group that has children expands or collapses it and keeps at most one
 * group open. Clicking a group without children, or any child, opens ConferenceDetailFragment.
 */
package com.brisabex.standard.ui.conference;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.brisabex.standard.R;
import com.brisabex.standard.data.query.DistinctQueries;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.event.EventDayAdapter;
import com.brisabex.standard.widget.AnimatedExpandableListView;

import java.util.ArrayList;

public class ConferenceListFragment extends BaseFragment implements EventDayAdapter.OnDaySelectedListener {

    private AnimatedExpandableListView conferenceList;
    private ConferenceExpandableAdapter adapter;
    private RecyclerView dayList;
    /**
     * 0 lists all conferences, 1 lists those filtered by filterValue; any other value shows no
     * days.
     */
    private int listType;
    /**
     * Position of the group last expanded by a click, or -1 when no group has been expanded yet.
     */
    private int expandedGroup = -1;
    private String filterValue;

    public static ConferenceListFragment newInstance(int listType, String filterValue) {
        ConferenceListFragment fragment = new ConferenceListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", listType);
        args.putString("param2", filterValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getInt("param1");
            filterValue = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conference_list, container, false);
        conferenceList = view.findViewById(R.id.conference_list);
        dayList = view.findViewById(R.id.day_list);

        // Draws a divider between day items, and the snap helper settles the day strip on the
        // nearest item after a fling.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(dayList.getContext(), DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        dayList.addItemDecoration(itemDecoration);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(dayList);

        conferenceList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                Conference conference = adapter.getGroupConference(groupPosition);
                if (adapter.hasChildren(groupPosition)) {
                    if (conferenceList.isGroupExpanded(groupPosition)) {
                        conferenceList.collapseGroupAnimated(groupPosition);
                    } else {
                        conferenceList.expandGroupAnimated(groupPosition);
                        // keep only one group expanded at a time
                        if (expandedGroup != -1 && groupPosition != expandedGroup) {
                            conferenceList.collapseGroup(expandedGroup);
                        }
                        expandedGroup = groupPosition;
                    }
                }
                else {
                    switchFragment(ConferenceDetailFragment.newInstance(conference.getId()));
                }
                // Returning true consumes the click, so the list view's own expand and collapse
                // does not run as well.
                return true;
            }
        });

        conferenceList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Child rows always open the detail screen for that child conference.
                Conference conference = adapter.getChildConference(groupPosition, childPosition);
                switchFragment(ConferenceDetailFragment.newInstance(conference.getId()));
                return true;
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    private void loadData() {
        // Any other listType leaves this list empty, so no days are shown and no day is selected.
        ArrayList<String> dates = new ArrayList<>();
        switch (listType) {
            case 0 : dates = DistinctQueries.getConferenceDates(daoSession);
            break;
            case 1 : dates = DistinctQueries.getConferenceDates(daoSession, filterValue);
            break;
        }
        EventDayAdapter dayAdapter = new EventDayAdapter(dates, daoSession, this);
        dayList.setAdapter(dayAdapter);

        // A new adapter on each start means groups are shown collapsed again.
        adapter = new ConferenceExpandableAdapter(getContext(), colorScheme);
        conferenceList.setAdapter(adapter);

        if (!dates.isEmpty()) {
            // Selects the first date so the list is not empty on entry; with no dates nothing is
            // loaded.
            onDaySelected(dates.get(0));
        }
    }

    @Override
    public void onDaySelected(String date) {
        switch (listType) {
            case 0 : adapter.setConferences(DistinctQueries.getConferences(daoSession, date));
            break;
            case 1 : adapter.setConferences(DistinctQueries.getConferences(daoSession, date, filterValue));
            break;
        }
    }
}
