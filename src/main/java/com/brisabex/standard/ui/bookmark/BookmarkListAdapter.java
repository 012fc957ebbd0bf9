/*
 * Binds bookmark rows and tells each row whether its bookmark type matches the row above.
 */
package com.brisabex.standard.ui.bookmark;

import android.databinding.ObservableBoolean;

import com.brisabex.standard.binding.BookmarkItemBinding;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

public class BookmarkListAdapter extends ColorSchemeListAdapter<Bookmark, BookmarkItemBinding> {

    BookmarkListAdapter(int layoutId, ColorScheme colorScheme, Callback<Bookmark> listener) {
        super(layoutId, colorScheme, listener);
    }

    @Override
    protected void bindItem(BindingViewHolder<BookmarkItemBinding> holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        // True only past the first row, when the previous item has the same bookmark type; for
        // types Speaker, Speaker, Exhibitor the rows get false, true, false. It is computed from
        // the adapter position and handed to the row as its view model.
        ObservableBoolean sameTypeAsPrevious = new ObservableBoolean();
        sameTypeAsPrevious.set(holder.getAdapterPosition() > 0
                && getItems().get(holder.getAdapterPosition() - 1).getBookmarkType().equals(
                        getItems().get(holder.getAdapterPosition()).getBookmarkType()));
        holder.binding.setViewModel(sameTypeAsPrevious);
    }
}
