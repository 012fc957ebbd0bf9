/*
 * Binds each exhibitor row to its booth, that booth's floorplan and a flag telling whether the row
 * stays in the section of the row above it, looking each one up through the DAO session.
 */
package com.brisabex.standard.ui.exhibitor;

import android.databinding.ObservableBoolean;

import com.brisabex.standard.binding.ExhibitingCompanyBaseBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.LocationFloorplan;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class ExhibitingCompanyAdapter extends ColorSchemeListAdapter<ExhibitingCompany, ExhibitingCompanyBaseBinding>{

    /**
     * Used for the per-row booth and floorplan lookups.
     */
    private DaoSession daoSession;

    ExhibitingCompanyAdapter(int layoutId, ColorScheme colorScheme, DaoSession daoSession, Callback<ExhibitingCompany> itemCallback) {
        super(layoutId, colorScheme, itemCallback);
        this.daoSession = daoSession;
    }

    @Override
    protected void bindItem(BindingViewHolder<ExhibitingCompanyBaseBinding> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);

        // Uses the holder's adapter position rather than the position argument when reading the
        // items.
        ExhibitingCompany exhibitingCompany = getItems().get(holder.getAdapterPosition());
        VenueBooth booth = daoSession.getVenueBoothDao().load(exhibitingCompany.getBoothId());
        holder.binding.setVenueBooth(booth);
        // A company without a stored booth gets null for both the booth and the floorplan.
        LocationFloorplan floorplan = booth == null ? null :
                daoSession.getLocationFloorplanDao().load(booth.getLocationId());
        holder.binding.setLocationFloorplan(floorplan);

        // true when the previous row belongs to the same section
        ObservableBoolean sameSectionAsPrevious = new ObservableBoolean(holder.getAdapterPosition() > 0 &&
                getItems().get(holder.getAdapterPosition() - 1).getSectionName().equals(exhibitingCompany.getSectionName()));
        // Sections A, A, B give false, true, false; the first row is always false.
        holder.binding.setExpanded(sameSectionAsPrevious);
    }
}
