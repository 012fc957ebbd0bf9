/*
 * Binds event rows: besides the shared color scheme, item and callback, each row gets the event's
 * venue booth, loaded by its booth id, and a border in the scheme's margin color.
 */
package com.brisabex.standard.ui.event;

import android.graphics.drawable.GradientDrawable;

import com.brisabex.standard.binding.EventBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;
import com.brisabex.standard.util.DisplayUtils;

import java.util.List;

public class EventAdapter extends ColorSchemeListAdapter<Event, EventBinding> {

    private DaoSession daoSession;

    EventAdapter(int layoutId, ColorScheme colorScheme, DaoSession daoSession, Callback<Event> listener) {
        super(layoutId, colorScheme, listener);
        this.daoSession = daoSession;
    }

    @Override
    protected void bindItem(BindingViewHolder<EventBinding> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        // The booth is looked up again on every bind, using the adapter position rather than the
        // position argument.
        VenueBooth booth = daoSession.getVenueBoothDao().load(getItems()
                .get(holder.getAdapterPosition()).getBoothId());
        // data binding variable id of the booth
        holder.binding.setVariable(1, booth);
        // The row's root background must be a GradientDrawable or the cast throws; its stroke
        // width is DisplayUtils.toPixels(1) pixels.
        GradientDrawable background = (GradientDrawable) holder.binding.getRoot().getBackground();
        background.setStroke(DisplayUtils.toPixels(1, holder.binding.getRoot().getContext()),
                getColorScheme().getColorMargin1Code());
    }
}
