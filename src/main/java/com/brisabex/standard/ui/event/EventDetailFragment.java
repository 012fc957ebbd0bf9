/*
 * Shows one event with its venue booth and logs an analytics event each time the screen resumes.
 * newInstance stores the event id in the arguments, onCreate reads it back, onCreateView loads the
 * event and its booth, and onResume tracks the event loaded there, relying on that call order.
 */
package com.brisabex.standard.ui.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.binding.EventBaseBinding;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.tracking.analytics.AnalyticsTracker;
import com.brisabex.standard.ui.base.BaseFragment;

public class EventDetailFragment extends BaseFragment {

    private static final String PARAM1 = "param1";

    private String eventId;
    private Event event;

    public static EventDetailFragment newInstance(String id) {
        EventDetailFragment fragment = new EventDetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString(PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBaseBinding binding = EventBaseBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        event = daoSession.getEventDao().load(eventId);
        binding.setEvent(event);
        // The booth is found by the event's booth id, so an event must exist for eventId.
        binding.setVenueBooth(daoSession.getVenueBoothDao().load(event.getBoothId()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning to this screen logs it again.
        AnalyticsTracker.trackEvent(getContext(), event);
    }
}
