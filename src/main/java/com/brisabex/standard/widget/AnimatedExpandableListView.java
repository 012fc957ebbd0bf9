/*
 * Expands and collapses ExpandableListView groups with row animations. On expand, the group is
 * marked in the adapter; getChildView then starts each new child row at zero height and zero alpha
 * and animates it open. A delayed task clears the mark after the animation time, so later layouts
 * draw rows normally. On collapse, the child rows now on screen are animated, and collapseGroup is
 * called only once they finish. The list and its adapter share the animatedGroup field, so the
 * adapter must be set through setAdapter before the animated methods are used.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose groups can also open and close with an animation: the rows of an
 * expanding group unfold downwards and fade in, those of a collapsing group fold up and fade out
 * before the group closes. Needs an adapter extending {@link BaseExpandableAdapter}.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * Milliseconds; used by both the unfold and fold animations and by the delays that wait for
     * them to end.
     */
    private static final int ANIMATION_DURATION = 300;

    private BaseExpandableAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any adapter that does not extend BaseExpandableAdapter makes this cast throw
        // ClassCastException.
        this.adapter = (BaseExpandableAdapter) adapter;
    }

    /**
     * The child rows shown while the animation runs unfold as they are laid out.
     */
    public boolean expandGroupAnimated(final int groupPosition) {
        // Set before expandGroup so that the child views created by this expansion already see the
        // mark.
        adapter.animatedGroup = groupPosition;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The mark is cleared only if no other group took it in the meantime. For example,
                // if group 2 and then group 5 are expanded within 300 ms, group 5 stays marked
                // when group 2's task runs.
                if (adapter.animatedGroup == groupPosition) {
                    adapter.animatedGroup = -1;
                }
            }
        }, ANIMATION_DURATION);
        return expandGroup(groupPosition);
    }

    /**
     * The group closes once its visible child rows have folded; with none visible it closes at once.
     */
    public boolean collapseGroupAnimated(final int groupPosition) {
        boolean animating = false;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i of the list is the row at flat position firstVisible + i. Converting it to a
            // packed position tells group headers apart from child rows and gives the owning
            // group.
            long position = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(position) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(position) == groupPosition) {
                final View row = getChildAt(i);
                // Scaling from the top edge makes the row fold upwards.
                row.setPivotY(0);
                row.animate().scaleY(0f).alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The row is recycled for other positions, so it gets its full size back.
                        row.setScaleY(1f);
                        row.setAlpha(1f);
                    }
                });
                animating = true;
            }
        }
        // With no visible child rows there is nothing to wait for.
        if (!animating) {
            return collapseGroup(groupPosition);
        }
        // Waits the same duration as the row animations, so the group closes just as its rows
        // finish folding. True is returned before the group has actually closed.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseGroup(groupPosition);
            }
        }, ANIMATION_DURATION);
        return true;
    }

    /**
     * Adapter for AnimatedExpandableListView: subclasses give their child rows and counts through
     * getChildItemView and getChildItemCount.
     */
    public static abstract class BaseExpandableAdapter extends BaseExpandableListAdapter {

        // the group whose child rows unfold when laid out, -1 for none
        private int animatedGroup = -1;

        /**
         * Subclasses implement these instead of getChildView and getChildrenCount. Those two are
         * final here, so the animation step in getChildView always runs.
         */
        public abstract View getChildItemView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getChildItemCount(int groupPosition);

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getChildItemCount(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View row = getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Every child row built for the marked group is animated, including rows that are
            // rebuilt by scrolling during the 300 ms.
            if (groupPosition == animatedGroup) {
                // Scale and alpha start at zero and grow to full from the top edge, so the row
                // unfolds downwards while it fades in.
                row.setPivotY(0);
                row.setScaleY(0f);
                row.setAlpha(0f);
                row.animate().scaleY(1f).alpha(1f).setDuration(ANIMATION_DURATION);
            }
            return row;
        }
    }
}
