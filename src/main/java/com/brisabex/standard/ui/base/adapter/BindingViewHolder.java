package com.brisabex.standard.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A View Holder that holds a {@link ViewDataBinding}.
 *
 * @param <T> The type of {@link ViewDataBinding} that this holder contains.
 */

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * The same binding is kept for the holder's whole life.
     */
    public final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * layoutResId arrives from the adapter's view type.
     */
    public static <T extends ViewDataBinding> BindingViewHolder<T> create(ViewGroup parent, int layoutResId) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the view to RecyclerView.
        T binding = DataBindingUtil.inflate(layoutInflater, layoutResId, parent, false);
        return new BindingViewHolder<>(binding);
    }
}
