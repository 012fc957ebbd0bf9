/*
 * Specializes the shared banner adapter for ScrollingBanner items, passing context, list and tap
 * callback straight to the base class and supplying the scrolling-banner drawable as the
 * placeholder image.
 */
package com.brisabex.standard.ui.home;

import android.content.Context;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ScrollingBanner;
import com.brisabex.standard.ui.base.Callback;

import java.util.ArrayList;

public class BannerAdapter extends com.brisabex.standard.ui.base.BannerAdapter<ScrollingBanner> {
    public BannerAdapter(Context context, ArrayList<ScrollingBanner> list, Callback<ScrollingBanner> callback) {
        super(context, list, callback);
    }

    @Override
    protected int getPlaceholderResId() {
        return R.drawable.holder_scrolling_banner;
    }
}
