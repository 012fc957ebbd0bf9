/*
 * Shows one inbox message. newInstance stores the message id in the fragment's arguments under
 * "param1", and onCreate reads it back into inboxId. onCreateView then loads the matching Inbox
 * through the inherited daoSession and binds it with the colour scheme.
 */
package com.brisabex.standard.ui.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.binding.FragmentInboxBinding;
import com.brisabex.standard.ui.base.BaseFragment;

public class InboxDetailFragment extends BaseFragment {

    /**
     * Key of the Inbox row to show. It stays null when the fragment has no arguments.
     */
    private String inboxId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment InboxDetailFragment.
     */
    public static InboxDetailFragment newInstance(String param1) {
        InboxDetailFragment fragment = new InboxDetailFragment();
        Bundle args = new Bundle();
        // The key "param1" must match the one onCreate reads, because the framework keeps these
        // arguments when it re-creates the fragment.
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inboxId = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentInboxBinding binding = FragmentInboxBinding.inflate(
                inflater, container, false);
        binding.setColorScheme(colorScheme);
        // onCreate runs before onCreateView, so inboxId is already set when the row is loaded by
        // that key.
        binding.setInbox(daoSession.getInboxDao().load(inboxId));

        return binding.getRoot();
    }
}
