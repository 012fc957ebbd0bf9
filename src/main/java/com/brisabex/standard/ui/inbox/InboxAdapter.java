package com.brisabex.standard.ui.inbox;

import android.graphics.drawable.GradientDrawable;

import com.brisabex.standard.binding.InboxItemBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;
import com.brisabex.standard.util.DimenUtils;

import java.util.List;

public class InboxAdapter extends ColorSchemeListAdapter<Inbox, InboxItemBinding> {


    InboxAdapter(int row, ColorScheme colorScheme, Callback<Inbox> callback) {
        super(row, colorScheme, callback);
    }

    @Override
    protected void bindItem(BindingViewHolder<InboxItemBinding> holder, int position, List<Object> payloads) {

        super.bindItem(holder, position, payloads);

        // The row layout's background must be a GradientDrawable, or this cast throws
        // ClassCastException. It is mutated so that its colour is this row's own.
        GradientDrawable shape = (GradientDrawable) holder.binding.getRoot().getBackground().mutate();
        // The stroke is 1dp converted to pixels, so the border keeps the same physical width on
        // every screen density.
        shape.setStroke(
                DimenUtils.dpToPx(1, holder.binding.getRoot().getContext()),
                getColorScheme().getColorMargin1Code()
        );

        // Read items get the column-2 fill colour, unread items the column-1 one.
        if (holder.binding.getInbox().getIsRead()) {
            shape.setColor(getColorScheme().getColorColumn2Code());
        } else {
            shape.setColor(getColorScheme().getColorColumn1Code());
        }
    }
}
