/*
 * Extends the color-scheme list adapter for polling conference rows. After the base class binds
 * the item, it adds the row position to the binding and tints the row's divider with the scheme's
 * first font color.
 */
package com.brisabex.standard.ui.polling;

import android.graphics.drawable.GradientDrawable;

import com.brisabex.standard.binding.PollingConferenceBindingBase;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.PollingConference;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class PollingAdapter extends ColorSchemeListAdapter<PollingConference, PollingConferenceBindingBase> {
    PollingAdapter(int layoutId, ColorScheme colorScheme, Callback<PollingConference> callback) {
        super(layoutId, colorScheme, callback);
    }

    @Override
    protected void bindItem(BindingViewHolder<PollingConferenceBindingBase> holder, int adapterPosition, List<Object> payloads) {
        // Base binding runs first so the position and divider color are applied on top of it.
        super.bindItem(holder, adapterPosition, payloads);
        PollingConferenceBindingBase binding = holder.binding;
        // The position is read from the holder rather than from the adapterPosition argument.
        binding.setPosition(holder.getAdapterPosition());
        // The divider's background must be a GradientDrawable. Its fill is reset on every bind.
        GradientDrawable gd = (GradientDrawable)binding.divider.getBackground();
        gd.setColor(getColorScheme().getColorFont1Code());
    }
}
