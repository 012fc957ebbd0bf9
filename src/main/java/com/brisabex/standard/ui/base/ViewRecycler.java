/*
 * Holds detached views for reuse, grouped by view type and keyed by the adapter position they last
 * showed. setViewTypeCount must be called first, because it creates the per-type storage.
 * addScrapView stores a view, and getScrapView hands one back, preferring the view from the same
 * position.
 */
package com.brisabex.standard.ui.base;

import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {
    private int viewTypeCount;
    private SparseArray<View>[] scrapViews;
    private SparseArray<View> defaultScrap;
    private View[] transientViews = new View[0];
    private int[] activePositions = new int[0];

    /**
     * Calling this again discards all stored views. With one type, scrapViews[0] doubles as
     * defaultScrap and the viewType argument is ignored.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        defaultScrap = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    View getScrapView(int position, int viewType) {
        if (viewTypeCount == 1) {
            return retrieveFromScrap(defaultScrap, position);
        } else if (viewType >= 0 && viewType < scrapViews.length) {
            return retrieveFromScrap(scrapViews[viewType], position);
        }
        return null;
    }

    /**
     * Adding at an occupied position replaces the earlier view; with several types, viewType must
     * lie in range or the array index throws.
     */
    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            defaultScrap.put(position, scrap);
        } else {
            scrapViews[viewType].put(position, scrap);
        }

        scrap.setAccessibilityDelegate(null);
    }

    /**
     * Removes and returns the view stored for the position, or else the one with the highest
     * stored key; returns null when empty. Example: with views at 2, 5 and 9, asking for 5 returns
     * the view from 5, and asking for 7 returns the one from 9.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // see if we still have a view for this position
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

}
