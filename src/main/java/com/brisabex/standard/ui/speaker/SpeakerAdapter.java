/*
 * Binds speaker rows, marking each row whose section matches the previous row's section. It also
 * tags each avatar with the speaker's full name as its transition name.
 */
package com.brisabex.standard.ui.speaker;

import android.support.v4.view.ViewCompat;

import com.brisabex.standard.binding.SpeakerBindingBase;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class SpeakerAdapter extends ColorSchemeListAdapter<Speaker, SpeakerBindingBase> {

    SpeakerAdapter(int layoutId, ColorScheme scheme, Callback<Speaker> clickCallback) {
        super(layoutId, scheme, clickCallback);
    }

    @Override
    protected void bindItem(BindingViewHolder<SpeakerBindingBase> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        Speaker speaker = getItems().get(holder.getAdapterPosition());
        // Only the first row of each section gets false. For section names A, A, B the rows get
        // false, true, false, and row 0 always gets false.
        boolean expanded = holder.getAdapterPosition() > 0 && getItems().get(holder.getAdapterPosition() - 1)
                .getSectionName()
                .equals(speaker.getSectionName());
        holder.binding.setExpanded(expanded);

        ViewCompat.setTransitionName(holder.binding.avatarView, speaker.getFullName());
    }

}
