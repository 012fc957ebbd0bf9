/*
 * Binds EPoster rows through the color-scheme list adapter and sets each row's expanded flag from
 * whether it shares a section with the row above.
 */
package com.brisabex.standard.ui.poster;

import com.brisabex.standard.binding.EPosterBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.EPoster;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class PosterAdapter extends ColorSchemeListAdapter<EPoster, EPosterBinding> {

    PosterAdapter(int itemLayoutId, ColorScheme colorScheme, Callback<EPoster> listener) {
        super(itemLayoutId, colorScheme, listener);
    }

    @Override
    protected void bindItem(BindingViewHolder<EPosterBinding> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        // For sections A, A and B the flags come out false, true and false: position 0 has no row
        // above it, and the B row differs from the row before it.
        boolean sameSectionAsPrevious = holder.getAdapterPosition() > 0 &&
                getItems().get(holder.getAdapterPosition() - 1).getSectionName()
                        .equals(getItems().get(holder.getAdapterPosition()).getSectionName());
        holder.binding.setExpanded(sameSectionAsPrevious);
    }

}
