/*
 * Holds a list of Identifiable items with a ColorScheme and a click Callback, and binds all three
 * into every row of one layout; setItems decides how RecyclerView learns of a new list.
 */
package com.brisabex.standard.ui.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.ui.base.Callback;

import java.util.List;

public class ColorSchemeListAdapter<M extends Identifiable<M>, B extends ViewDataBinding> extends SingleLayoutAdapter<B> {

    private ColorScheme colorScheme;
    private List<M> items;
    private Callback<M> listener;

    public ColorSchemeListAdapter(int layoutId, ColorScheme colorScheme, Callback<M> listener) {
        super(layoutId);
        this.colorScheme = colorScheme;
        this.listener = listener;
    }

    public List<M> getItems() {
        return items;
    }

    /**
     * The first call reports every row as inserted, later lists over 1000 items get a full
     * refresh, and anything else is compared by DiffUtil on the calling thread. The list is kept
     * by reference, so passing the same list again after mutating it diffs it against itself and
     * reports no change.
     */
    public void setItems(List<M> items) {
        if (this.items == null) {
            this.items = items;
            notifyItemRangeInserted(0, items.size());
        } else if (items.size() > 1000) {
            this.items = items;
            notifyDataSetChanged();
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemDiffCallback<>(this.items, items));
            this.items = items;
            result.dispatchUpdatesTo(this);
        }
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    @Override
    protected void bindItem(BindingViewHolder<B> holder, int position, List<Object> payloads) {
        // data binding variable ids of the row layouts
        holder.binding.setVariable(2, colorScheme);
        holder.binding.setVariable(4, items.get(position));
        holder.binding.setVariable(15, listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }
}
