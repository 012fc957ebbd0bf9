package com.brisabex.standard.ui.base.adapter;

import android.databinding.ViewDataBinding;

/**
 * Special RecyclerView adapter that only uses one type of layout; saving the effort to override
 * {@link #getViewType(int)} every time .
 *
 * @param <B> The type of {@link android.databinding.ViewDataBinding}.
 */
public abstract class SingleLayoutAdapter<B extends ViewDataBinding> extends BindingListAdapter<B> {

    /**
     * Used as the only view type, and so as the layout inflated for every row.
     */
    private final int layoutId;

    public SingleLayoutAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Every position returns the same value, so all rows share one layout.
     */
    @Override
    public int getViewType(int position) {
        return layoutId;
    }
}
