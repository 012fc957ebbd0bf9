/*
 * Speaker list adapter that also binds a category title and an expanded flag on each row. The flag
 * is true when a row has the same category as the row above it. setSpeakers replaces the category
 * map and then the items, so binding uses categories aligned with the new list. Positions in the
 * map must line up with positions in the speaker list.
 */
package com.brisabex.standard.ui.conference;

import android.support.v4.view.ViewCompat;
import android.util.SparseArray;

import com.brisabex.standard.binding.SpeakerItemBase;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class SpeakerAdapter extends ColorSchemeListAdapter<Speaker, SpeakerItemBase> {

    /**
     * Keys are adapter positions and values are category names, filled by the caller.
     */
    private SparseArray<String> categoryByPosition = new SparseArray<>();

    SpeakerAdapter(int layoutResId, ColorScheme colorScheme, Callback<Speaker> callback) {
        super(layoutResId, colorScheme, callback);
    }

    @Override
    protected void bindItem(BindingViewHolder<SpeakerItemBase> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);

        // SparseArray.get returns null for a position with no entry, and the title then shows no
        // text.
        String currentCategory = categoryByPosition.get(holder.getAdapterPosition());
        holder.binding.titleView.setText(currentCategory);

        // true when the row continues the category of the row above
        boolean isExpanded = false;
        // The first row never continues a category, so it is always not expanded.
        if (holder.getAdapterPosition() > 0) {
            String previousCategory = categoryByPosition.get(holder.getAdapterPosition() - 1);
            // Example: categories 0:A, 1:A, 2:B give false, true, false. A missing entry for the
            // previous position makes previousCategory null and throws here.
            isExpanded = previousCategory.equals(currentCategory);
        }

        holder.binding.setExpanded(isExpanded);
        // Gives the photo view a transition name equal to the speaker's full name.
        ViewCompat.setTransitionName(holder.binding.photoView, getItems().get(holder.getAdapterPosition()).getFullName());
    }

    public void setSpeakers(List<Speaker> speakers, SparseArray<String> categories) {
        // The map is kept as given, not copied, and is set before setItems so the rebinding reads
        // the new categories.
        this.categoryByPosition = categories;
        setItems(speakers);
    }
}
