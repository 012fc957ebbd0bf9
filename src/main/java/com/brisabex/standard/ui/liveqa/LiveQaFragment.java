/*
 * Lists today's conferences whose LiveQA column is "Yes" and opens a polling detail view for the
 * one tapped. onCreateView inflates fragment_live_qa_list through PollingBinding and builds an
 * anonymous ColorSchemeListAdapter whose rows pass their Conference to accept. onStart reloads the
 * list from daoSession and then sets emptyState from the adapter's count, which the layout
 * observes. accept hands the conference id, with the tag "LiveQA", to PollingDetailFragment.
 */
package com.brisabex.standard.ui.liveqa;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ConferenceRowBinding;
import com.brisabex.standard.binding.PollingBinding;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.ConferenceDao;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;
import com.brisabex.standard.ui.polling.PollingDetailFragment;
import com.brisabex.standard.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveQaFragment extends BaseFragment implements Callback<Conference> {

    /**
     * Starts true, so the empty state shows until the first load. It is bound to the layout
     * through setEmpty, so set() updates the view.
     */
    private final ObservableBoolean emptyState = new ObservableBoolean(true);

    /**
     * Kept so onStart can refill it and updateEmptyState can count its rows.
     */
    private ColorSchemeListAdapter<Conference, ConferenceRowBinding> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PollingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_qa_list, container, false);
        binding.setColorScheme(colorScheme);
        binding.title.setText(getActivityTitle());

        // Set adapter
        adapter = new ColorSchemeListAdapter<Conference, ConferenceRowBinding>(R.layout.row_conference, colorScheme, this) {
            @Override
            protected void bindItem(final BindingViewHolder<ConferenceRowBinding> holder, int position, List<Object> payloads) {
                super.bindItem(holder, position, payloads);
                // row_conference's binding takes no click handler, so the row hands its conference on here.
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, so it gives the row's
                        // current place in the adapter's items rather than the place it was bound
                        // at.
                        accept(getItems().get(holder.getAdapterPosition()));
                    }
                });
            }
        };
        binding.list.setAdapter(adapter);
        // emptyState is one object for the fragment's whole life, so later set calls reach the
        // layout without binding again.
        binding.setEmpty(emptyState);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadConferences();
        // This must run after loadConferences, because the empty state is taken from the adapter's
        // count after setItems.
        updateEmptyState();
    }

    private void loadConferences() {

        // Only rows whose Date equals this value match, so dates must be stored in the same form
        // that DateUtils.today() returns.
        String today = DateUtils.today();

        // greenDAO's QueryBuilder joins the two where conditions with AND.
        ArrayList<Conference> list = (ArrayList<Conference>) daoSession.getConferenceDao().queryBuilder()
                .where(ConferenceDao.Properties.LiveQA.eq("Yes"))
                .where(ConferenceDao.Properties.Date.eq(today))
                .list();

        // The conferences are shown in Conference's natural order.
        Collections.sort(list);
        adapter.setItems(list);
    }

    private void updateEmptyState() {
        emptyState.set(adapter.getItemCount() == 0);
    }

    @Override
    public void accept(Conference conference) {
        switchFragment(PollingDetailFragment.newInstance(conference.getId(), "LiveQA"));
    }

}
