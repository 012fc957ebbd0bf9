/*
 * Binds a ColorScheme and an ObservableBoolean empty-state flag onto the search screen. The flag
 * drives the progress bar's visibility, and the scheme sets the empty text color. setEmptyState()
 * registers an observer at local field 0, so later flips of the flag return through
 * onFieldChange() and onEmptyStateChanged() and set bit 0x1 without a new setter call. The bits
 * are 0x1 for the flag, 0x2 for the scheme and 0x4 for a full invalidation. executeBindings()
 * takes them under lock and uses mask 5 for the flag and mask 6 for the scheme.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.AssortView;

public class SearchBinding extends SearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.search_bar_layout, 3);
        viewIds.put(R.id.search_bar, 4);
        viewIds.put(R.id.clear_button, 5);
        viewIds.put(R.id.assort_view, 6);
        // The result list is found through the platform list id rather than an app id.
        viewIds.put(android.R.id.list, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field so the base class keeps one observer slot, which setEmptyState()
        // fills at index 0.
        super(bindingComponent,
                root,
                1,
                (AssortView) bindings[6],
                (ImageButton) bindings[5],
                (RecyclerView) bindings[7],
                (ProgressBar) bindings[2],
                (EditText) bindings[4],
                (FrameLayout) bindings[3],
                (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Slots 0, 1 and 2 are not in viewIds, so their tags are cleared after mapping.
        progressBar.setTag(null);


        emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both mask 5 and mask 6, so a full invalidation rebinds visibility and
            // color together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 routes to the scheme and id 13 to the empty-state flag. Any other id returns false.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else if (13 == variableId) {
            setEmptyState((android.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setEmptyState(android.databinding.ObservableBoolean emptyState) {
        // Registering at slot 0 replaces any earlier observed flag with this one, so changes to
        // the old object no longer reach this binding.
        updateRegistration(0, emptyState);
        this.emptyState = emptyState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot setEmptyState() registered; no other slot exists here.
                return onEmptyStateChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyStateChanged(android.databinding.ObservableBoolean emptyState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableBoolean reports from set().
            // Returning true tells the base class the binding needs a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        android.databinding.ObservableBoolean emptyState = this.emptyState;
        int colorFont1Code = 0;
        int emptyStateGetVisibility = 0;
        // A null flag counts as false, which leaves the progress bar VISIBLE; a null scheme leaves
        // the color at 0, which is fully transparent.
        boolean emptyStateValue = false;

        // Mask 6 is 0x2|0x4, so the scheme is read only when it was replaced or on a full
        // invalidation.
        if ((dirtyFlags & 6) != 0) {
            if (colorScheme != null) {
                // field colorScheme.colorFont1Code
                colorFont1Code = colorScheme.getColorFont1Code();
            }
        }

        if ((dirtyFlags & 5) != 0) {

            if (emptyState != null) {
                emptyStateValue = emptyState.get();
            }
            if ((dirtyFlags & 5) != 0) {
                if (emptyStateValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // hide the progress bar once the state is set
            emptyStateGetVisibility = ((emptyStateValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: when the flag is set to true, bit 0x1 passes 1 & 5 and the bar becomes GONE. A
        // setColorScheme() alone gives flags 0x2, and 2 & 5 = 0, so the visibility is left as it
        // is.
        if ((dirtyFlags & 5) != 0) {

            this.progressBar.setVisibility(emptyStateGetVisibility);
        }
        if ((dirtyFlags & 6) != 0) {

            this.emptyText.setTextColor(colorFont1Code);
        }
    }
}
