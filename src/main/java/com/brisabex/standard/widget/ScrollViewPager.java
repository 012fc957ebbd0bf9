/*
 * A ViewPager subclass that adds no behaviour of its own, only the two constructors used from code
 * and from layout inflation.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the home screen's scrolling banner.
 */
public class ScrollViewPager extends ViewPager {
    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
