/*
 * Shows the author tab of one poster. The id given to newInstance travels in the fragment
 * arguments, is read back in onCreate, and selects the EPoster that onCreateView binds into the
 * PosterAuthorBase layout.
 */
package com.brisabex.standard.ui.poster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.binding.PosterAuthorBase;
import com.brisabex.standard.ui.base.BaseFragment;

public class AuthorFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    private String posterId;

    public AuthorFragment() {
    }

    /**
     * The id is passed in arguments rather than a constructor field, so it survives when the
     * framework recreates the fragment.
     */
    public static AuthorFragment newInstance(String param1) {
        AuthorFragment fragment = new AuthorFragment();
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
        PosterAuthorBase binding = PosterAuthorBase.inflate(inflater, container, false);
        binding.setPoster(daoSession.getEPosterDao().load(posterId));
        return binding.getRoot();
    }
}
