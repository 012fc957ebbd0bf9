/*
 * Binds a search screen's layout. It casts the mapped views into the ActivitySearchBinding fields
 * and stores a color scheme and an observable boolean through its setters. On each rebind it sets
 * the progress bar's visibility from that boolean and the title's text color from the scheme. The
 * observable is registered in local field slot 0, so a change in its value sets the same dirty bit
 * as calling setListEmpty, and executeBindings picks it up on the next pass. The dirty bits share
 * one long guarded by this object's lock.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brisabex.standard.R;

public class SearchLayoutBindingImpl extends ActivitySearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search bar container, search bar, clear button, assort view and list are located by
        // id at slots 3 to 7; the root, progress bar and title at slots 0 to 2 come from binding
        // tags.
        sViewsWithIds.put(R.id.search_bar_layout, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.assort_view, 6);
        sViewsWithIds.put(android.R.id.list, 7);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public SearchLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, matching the highest index, 7, used by the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, 
        		sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setListEmpty fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.brisabex.standard.widget.AssortView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-located views have their tags cleared; the id-located ones keep theirs.
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit 0x4 passes both masks used in executeBindings (0x4 & 0x5 and
                // 0x4 & 0x6 are both nonzero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 2 and 13 are accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (13 == variableId) {
            setListEmpty((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListEmpty(android.databinding.ObservableBoolean listEmpty) {
        // Registers the new observable in slot 0 in place of any earlier one, so only changes to
        // the current value trigger rebinds.
        updateRegistration(0, listEmpty);
        this.loadingState = listEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the observable passed to setListEmpty.
                return onChangeListEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListEmpty(android.databinding.ObservableBoolean ListEmpty, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list bit and returns true, which tells the base class that
            // the binding is dirty and needs a rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock keeps changes that arrive mid-bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean listEmpty = loadingState;
        // Starts at 0, which is View.VISIBLE, so a null or false observable leaves the progress
        // bar shown.
        int progressBarVisibility = 0;
        com.brisabex.standard.model.ColorScheme colorScheme = this.colorScheme;
        int colorSchemeGetColorFont1Code = 0;

        // Example: a change of the observable alone gives dirtyFlags 0x1; 0x1 & 0x5 is 1, so
        // visibility is recomputed, while 0x1 & 0x6 is 0, so the title color is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean listEmptyGet = false;
            if (listEmpty != null) {
                // read listEmpty.get()
                listEmptyGet = listEmpty.get();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(listEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the progress bar is hidden once the list is flagged empty
            if (listEmptyGet) {
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null scheme leaves the title color at 0, which is a fully transparent ARGB
                // value.
                if (colorScheme != null) {
                    // read colorScheme.getColorFont1Code()
                    colorSchemeGetColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setTextColor(colorSchemeGetColorFont1Code);
        }
    }
    // dirty flag bits: 0x1 listEmpty, 0x2 colorScheme, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
