package com.brisabex.standard.ui.base.adapter;

import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * This is a base class for all {@link android.support.v7.widget.RecyclerView.Adapter} that want to use
 * {@link android.databinding.ViewDataBinding}.
 *
 * @param <B> The type of {@link android.databinding.ViewDataBinding}.
 */
public abstract class BindingListAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter {

    /**
     * Compared by identity in hasChangedPayload, so only this one instance marks a change posted
     * by rebindCallback.
     */
    private static final Object PAYLOAD_SENTINEL = new Object();

    private RecyclerView recyclerView;
    // Turns a pending rebind of an attached row into notifyItemChanged with the sentinel payload
    private final OnRebindCallback rebindCallback
            = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // There is nothing to notify while detached, and RecyclerView does not accept change
            // notifications while it computes a layout.
            if (recyclerView == null || recyclerView.isComputingLayout()) {
                return true;
            }
            int childAdapterPosition = recyclerView.getChildAdapterPosition(binding.getRoot());
            // A row with no adapter position, such as one being removed, gets no change
            // notification.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            // The sentinel payload later lets bindViewHolderWithPayloads skip bindItem for this
            // change.
            notifyItemChanged(childAdapterPosition, PAYLOAD_SENTINEL);
            return false;
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public BindingViewHolder<B> createBindingViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<B> vh = BindingViewHolder.create(parent, viewType);
        // Only holders created here get rebindCallback.
        vh.binding.addOnRebindCallback(rebindCallback);
        return vh;
    }

    /**
     * Binds the item in {@code holder} only when the {@code payloads} are empty or hold something
     * other than the rebind sentinel, then runs the pending bindings.
     */
    public final void bindViewHolderWithPayloads(BindingViewHolder<B> holder, int position,
                                                 List<Object> payloads) {
        // A change carrying only sentinels came from rebindCallback, so the item is not bound
        // again. No payloads means a full bind, and any other payload also rebinds.
        if (payloads.isEmpty() || hasChangedPayload(payloads)) {
            bindItem(holder, position, payloads);
        }
        // This runs even when bindItem was skipped.
        holder.binding.executePendingBindings();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder<B>) holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                       List payloads) {
        bindViewHolderWithPayloads((BindingViewHolder<B>) holder, position, payloads);
    }

    private boolean hasChangedPayload(List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload != PAYLOAD_SENTINEL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always throws, and being final it cannot be overridden in subclasses.
     */
    public final void bindViewHolder(BindingViewHolder<B> holder, int position) {
        throw new IllegalArgumentException("just overridden to make final.");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The reference is held only while attached. While it is null, rebindCallback returns true
        // without notifying.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type doubles as the layout resource id that createBindingViewHolder inflates.
        return getViewType(position);
    }

    public abstract int getViewType(int position);

    /**
     * Binds the data.
     * @param holder The holder to set the data.
     * @param position The position to bind.
     * @param payloads The payloads of the change.
     */
    protected abstract void bindItem(BindingViewHolder<B> holder, int position,
                                     List<Object> payloads);
}
