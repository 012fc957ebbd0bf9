/*
 * Binds a bookmark list screen: a color scheme sets text colors, and a view model supplies the
 * bookmark list and an empty flag that decides whether the list or the no-bookmarks text is shown.
 * Setters and observable callbacks only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The bits are 0x1 for the view model's empty flag, 0x2 for its bookmarks
 * list, 0x4 for the color scheme, 0x8 for the view model reference and 0x10 for a full refresh.
 * The two observables are registered as local fields 0 and 1, which matches the count of 2 passed
 * to the superclass.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.ui.bookmark.BookmarkViewModel;
import com.brisabex.standard.util.ViewBindings;

public class BookmarkBinding extends BookmarkListBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-to-slot entries.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout bookmarkLayout;
    private final TextView noBookmarksText;

    /**
     * Bitmask of pending changes using the bits listed above; every read and write synchronizes on
     * this.
     */
    private long mDirtyFlags;

    public BookmarkBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 view slots; the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookmarkBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // 2 is the number of observable local fields (empty flag and bookmarks list); slot 2 is
        // the list and slot 1 the title.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]
        );
        // Starts with every bit set, but invalidateAll below replaces it with 0x10, which every
        // mask in executeBindings includes, so the first pass still binds all views.
        this.mDirtyFlags = -1L;

        // Clears the tag each mapped view carried from the layout.
        this.recyclerView.setTag(null);

        this.bookmarkLayout = (LinearLayout) bindings[0];
        this.bookmarkLayout.setTag(null);

        this.noBookmarksText = (TextView) bindings[3];
        this.noBookmarksText.setTag(null);
        this.titleText.setTag(null);

        // Links the root view to this binding.
        this.setRootTag(root);

        invalidateAll();

    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10; because 0x10 is in every
     * mask, the next pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 21 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false to tell the caller it was not handled.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else if (21 == variableId) {
            setViewModel((BookmarkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        // The field is written before the dirty bit and the rebind request, so the rebind reads
        // the new value.
        this.colorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BookmarkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty flag and 1 the bookmarks list, the same slots executeBindings
        // passes to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelBookmarks((android.databinding.ObservableList<Bookmark>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookmarks(android.databinding.ObservableList<Bookmark> ViewModelBookmarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorSchemeColorFont1Code = 0;
        BookmarkViewModel viewModel = this.viewModel;
        int noBookmarksTextVisibility = 0;
        android.databinding.ObservableList<Bookmark> viewModelBookmarks = null;
        int recyclerViewVisibility = 0;
        ColorScheme colorScheme = this.colorScheme;
        // 0x14 is the color scheme bit 0x4 or the full-refresh bit 0x10; a null scheme leaves the
        // color at 0.
        if ((dirtyFlags & 0x14L) != 0) {


            if (colorScheme != null) {
                // read colorScheme.colorFont1Code
                colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
            }
        }
        // 0x1a covers the list bit 0x2, the view model bit 0x8 and full refresh; re-registering
        // slot 1 points the list listener at the current list, or at nothing when the view model
        // is null.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bookmarks
                    viewModelBookmarks = viewModel.bookmarks;
                }
                updateRegistration(1, viewModelBookmarks);
        }
        // 0x19 covers the empty bit 0x1, the view model bit 0x8 and full refresh.
        if ((dirtyFlags & 0x19L) != 0) {


                // read viewModel.empty.get()
                boolean viewModelEmptyGet = false;
                // read viewModel.empty
                ObservableBoolean viewModelEmpty = null;
                // With a null viewModel, empty reads as false: the list is shown and noBookmarksText
                // is hidden.
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.empty;
                }

                // Registering slot 0 makes later changes to the flag's value come back through
                // onFieldChange as bit 0x1.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.empty.get() ? View.GONE : View.VISIBLE
                recyclerViewVisibility = viewModelEmptyGet ? View.GONE : View.VISIBLE;
                // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                noBookmarksTextVisibility = viewModelEmptyGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null as the items when the view model is null.
            ViewBindings.setItems(this.recyclerView, viewModelBookmarks);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            // noBookmarksText, not titleText, gets the empty-state visibility; titleText's
            // visibility is not set here.
            this.noBookmarksText.setVisibility(noBookmarksTextVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both texts use colorFont1Code, which is 0 when the scheme is null.
            this.noBookmarksText.setTextColor(colorSchemeColorFont1Code);
            this.titleText.setTextColor(colorSchemeColorFont1Code);
        }
    }
}
