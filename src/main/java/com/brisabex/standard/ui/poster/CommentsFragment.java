/*
 * Builds the comments tab for a poster. It reads a poster id from its arguments like the other
 * tabs, and its view applies the color scheme and tints the rating bar's stars orange.
 */
package com.brisabex.standard.ui.poster;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.binding.CommentsTabBase;
import com.brisabex.standard.ui.base.BaseFragment;

public class CommentsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    private String posterId;

    public CommentsFragment() {
    }

    public static CommentsFragment newInstance(String param1) {
        CommentsFragment fragment = new CommentsFragment();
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
        CommentsTabBase binding = CommentsTabBase.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        // The cast expects the rating bar's progress drawable to be a LayerDrawable with at least
        // three layers. Layer 0 holds the empty-star background and keeps its color, while layers
        // 1 and 2 hold the secondary and main progress.
        LayerDrawable stars = (LayerDrawable) binding.ratingBar.getProgressDrawable();
        // Tint the rating bar's progress layers
        Drawable drawable = stars.getDrawable(1);
        // SRC_ATOP keeps each star's shape and replaces only its color with the tint.
        drawable.setColorFilter(getResources().getColor(android.R.color.holo_orange_light), PorterDuff.Mode.SRC_ATOP);
        drawable = stars.getDrawable(2);
        drawable.setColorFilter(getResources().getColor(android.R.color.holo_orange_light), PorterDuff.Mode.SRC_ATOP);

        return binding.getRoot();
    }

}
