/*
 * Lists the polling conferences dated today and opens the polling page for a tapped one. Each
 * start reloads the list and then recomputes an observable empty flag that the layout binds to.
 * That order matters, because the flag reads the adapter's item count after the new items are set.
 */
package com.brisabex.standard.ui.polling;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.PollingListBinding;
import com.brisabex.standard.model.PollingConference;
import com.brisabex.standard.model.PollingConferenceDao;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;

public class PollingFragment extends BaseFragment implements Callback<PollingConference> {
    /**
     * Starts true, so the empty state shows until the first load finds conferences.
     */
    private final ObservableBoolean emptyState = new ObservableBoolean(true);
    private PollingListBinding binding;
    private PollingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PollingListBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding.setColorScheme(colorScheme);
        binding.setEmpty(emptyState);
        adapter = new PollingAdapter(R.layout.row_polling, colorScheme, this);
        adapter.setHasStableIds(true);
        binding.list.setAdapter(adapter);
        binding.title.setText(getActivityTitle());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadConferences();
        updateEmptyState();
    }

    private void loadConferences() {
        // Only conferences whose stored date equals this string exactly are loaded, so stored
        // dates must use the same format as DateUtils.today().
        String today = DateUtils.today();
        @SuppressWarnings("unchecked")
        ArrayList<PollingConference> conferences = (ArrayList<PollingConference>) daoSession.getPollingConferenceDao()
                .queryBuilder()
                .where(PollingConferenceDao.Properties.Date.eq(today))
                .list();
        // Display order is the conferences' natural ordering; the query itself applies no
        // ordering.
        Collections.sort(conferences);
        adapter.setItems(conferences);
    }

    private void updateEmptyState() {
        // Reads the count back from the list's adapter, so it reflects whatever setItems last
        // received.
        emptyState.set(binding.list.getAdapter().getItemCount() == 0);
    }

    @Override
    public void accept(PollingConference item) {
        // The fixed category "Polling" becomes the path segment after the server prefix in the
        // detail URL.
        switchFragment(PollingDetailFragment.newInstance(item.getId(), "Polling"));
    }
}
