/*
 * Shows the abstract tab of one poster. newInstance stores the poster id in the arguments,
 * onCreate reads it back, and onCreateView binds the EPoster loaded by that id into the
 * PosterAbstractBase layout.
 */
package com.brisabex.standard.ui.poster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.binding.PosterAbstractBase;
import com.brisabex.standard.ui.base.BaseFragment;

public class AbstractFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    private String posterId;

    public AbstractFragment() {
    }

    public static AbstractFragment newInstance(String param1) {
        AbstractFragment fragment = new AbstractFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posterId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PosterAbstractBase binding = PosterAbstractBase.inflate(inflater, container, false);
        // posterId is set in onCreate, which runs before onCreateView, and BaseFragment.onCreate
        // has already set daoSession by then.
        binding.setPoster(daoSession.getEPosterDao().load(posterId));
        return binding.getRoot();
    }

}
