/*
 * Lists every stored Inbox in the reverse of Inbox's natural order, and marks an item read when it
 * is tapped. onCreateView builds the binding and an InboxAdapter that reports taps to accept.
 * onStart then reloads all rows from daoSession each time the fragment starts, so changes such as
 * the read flag show on return. accept saves the read flag, refreshes the host MainActivity's side
 * menu and passes an InboxDetailFragment to switchFragment.
 */
package com.brisabex.standard.ui.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.InboxListBinding;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

public class InboxFragment extends BaseFragment implements Callback<Inbox> {

    /**
     * Kept as a field so that loadInboxes can switch the list and subtitle visibility after each
     * reload.
     */
    private InboxListBinding binding;
    private InboxAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = InboxListBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        binding.emptyText.setText(getActivityTitle());

        // The fragment itself is the Callback, so a tapped row's Inbox reaches accept.
        adapter = new InboxAdapter(R.layout.row_inbox, colorScheme, this);
        binding.inboxList.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadInboxes(); // reload items from the database
    }

    private void loadInboxes() {

        // Sort by Inbox's natural order, then reverse it
        ArrayList<Inbox> list = (ArrayList<Inbox>) daoSession.getInboxDao().loadAll();
        // The reverse turns ascending into descending order; for example, A, B, C becomes C, B, A.
        Collections.sort(list);
        Collections.reverse(list);

        adapter.setItems(list);
        // With no items the list is hidden and the subtitle shown. With items, the subtitle is
        // hidden and the list shown.
        if (list.size() == 0) {
            binding.inboxList.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
            binding.inboxList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void accept(Inbox item) {

        // Only an unread item is written back and the side menu refreshed; a read item goes
        // straight to its detail view.
        if (!item.getIsRead()) {
            item.setIsRead(true);
            daoSession.getInboxDao().update(item);
            ((MainActivity) getActivity()).refreshSideMenu();
        }
        // The id is stored by newInstance for the detail fragment to load from the same Inbox
        // table.
        switchFragment(InboxDetailFragment.newInstance(item.getId()));
    }
}
