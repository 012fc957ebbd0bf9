/*
 * Concrete binding that fills the author and venue text views from a poster. The constructor maps
 * six slots, clears the binding tags and schedules a full rebind; setPoster marks bit 0x1 and
 * requests a rebind, and executeBindings reads getAuthor and getVenue when either that bit or the
 * full-rebind bit 0x2 is set.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.EPoster;

public class PosterAuthorBinding extends PosterAuthorBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 come from this id map; slots 1 and 2 are tagged views with bindings, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.text_author, 3);
        sViewsWithIds.put(R.id.text_venue, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public PosterAuthorBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: root, two bound text views, two labels and the guideline.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PosterAuthorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // authorLabel is the view with id text_author and venueLabel the one with text_venue.
        // The bound author and venue text go to authorView and venueView instead.
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Guideline) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Only views found by binding tag get their tag cleared; the labels and guideline were
        // found by id.
        this.authorView.setTag(null);
        this.venueView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            setPoster((EPoster) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoster(EPoster poster) {
        this.mPoster = poster;
        synchronized (this) {
            // The lock keeps this OR from interleaving with the snapshot-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 5 before queuing the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EPoster poster = this.mPoster;
        String author = null;
        String venue = null;

        // With mask 0x3 set and a null poster, author and venue stay null and both views still
        // receive them.
        if ((dirtyFlags & 0x3L) != 0 && poster != null) {
            author = poster.getAuthor();
            venue = poster.getVenue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, so any poster change rewrites author and venue
            // alike.
            TextViewBindingAdapter.setText(this.authorView, author);
            TextViewBindingAdapter.setText(this.venueView, venue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
