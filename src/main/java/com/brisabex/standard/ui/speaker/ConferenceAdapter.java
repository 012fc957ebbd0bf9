/*
 * Binds conference rows that also show the conference's venue booth. The booth is looked up by the
 * conference's booth id through the shared DAO session on each bind.
 */
package com.brisabex.standard.ui.speaker;

import com.brisabex.standard.binding.VenueBoothBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class ConferenceAdapter extends ColorSchemeListAdapter<Conference, VenueBoothBinding> {

    private DaoSession daoSession;

    ConferenceAdapter(int layoutId, ColorScheme scheme, DaoSession session, Callback<Conference> clickCallback) {
        super(layoutId, scheme, clickCallback);
        daoSession = session;
    }

    @Override
    protected void bindItem(BindingViewHolder<VenueBoothBinding> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        // The item is read at the holder's adapter position rather than from the position
        // argument. The booth lookup is a database load that runs on every bind, and whatever it
        // returns is passed to the binding.
        VenueBooth venueBooth = daoSession.getVenueBoothDao().load(getItems().get(holder.getAdapterPosition()).getBoothId());
        holder.binding.setVenueBooth(venueBooth);
    }
}
