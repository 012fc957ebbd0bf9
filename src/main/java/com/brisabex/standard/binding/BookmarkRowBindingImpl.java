/*
 * Binds a Bookmark to a row. Its title, details and type go to three TextViews, an
 * ObservableBoolean view model hides typeView when true, and a click on the inner layout hands the
 * bookmark to a Callback. Each setter stores its variable, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks are hit. The view model is also observed, so toggling it marks bit
 * 0x1 through onFieldChange without any setter call.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.ui.base.Callback;

public class BookmarkRowBindingImpl extends BookmarkItemBinding implements ClickPositionListener.ItemClickCallback  {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10. Bits
     * are 0x1 viewModel, 0x2 handler, 0x8 bookmark and 0x10 full invalidate; 0x20 and 0x40 are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    /**
     * Inner layout at slot 2 that receives the row's click listener.
     */
    private final LinearLayout mboundView2;
    // variables
    private final View.OnClickListener mCallback1;

    public BookmarkRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up five tagged views, slots 0 to 4, from root into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookmarkRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the viewModel. Slots 4, 3 and 1 go to the
        // parent, whose parameter order decides which view field each becomes; slot 0 is the root
        // and slot 2 the inner layout.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view before the root is tagged with this
        // binding.
        this.titleView.setTag(null);
        this.detailsView.setTag(null);
        this.typeView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickPositionListener(this, 1);
        // Runs last because the first full bind it schedules also installs the click listener
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 alone hits every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable. A value
        // of the wrong type fails its cast with ClassCastException.
        if (15 == variableId) {
            setHandler((Callback<Bookmark>) variable);
        }
        else if (21 == variableId) {
            setViewModel((ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (4 == variableId) {
            setBookmark((Bookmark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings, so no view is rebound. onItemClick reads mHandler
     * at click time, so the new handler applies from the next click.
     */
    public void setHandler(Callback<Bookmark> handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ObservableBoolean viewModel) {
        // Registers an observer in slot 0 so that a later set() on this ObservableBoolean reaches
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
    }
    public void setBookmark(Bookmark bookmark) {
        this.mBookmark = bookmark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableBoolean.set sends. Returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeViewModel(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during binding marks
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            Callback<Bookmark> handler = mHandler;
            ObservableBoolean viewModel = mViewModel;
            boolean viewModelGet = false;
            int typeViewVisibility = 0;
            String bookmarkDetails = null;
            String bookmarkType = null;
            String bookmarkTitle = null;
            Bookmark bookmark = mBookmark;

        // Mask 0x11 means the viewModel changed or everything was invalidated. A null viewModel
        // counts as false, so typeView stays visible.
        if ((dirtyFlags & 0x11L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.get()
                        viewModelGet = viewModel.get();
                    }
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read viewModel.get() ? View.GONE : View.VISIBLE
                    typeViewVisibility = ((viewModelGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x18 is bookmark or full invalidate. For example, after only setBookmark the flags
        // are 0x8, so the texts are reread while visibility (0x11) and the click listener (0x10)
        // are left alone. A null bookmark sets all three texts to null.
        if ((dirtyFlags & 0x18L) != 0) {



                    if (bookmark != null) {
                        // read bookmark.bookmarkType
                        bookmarkType = bookmark.getBookmarkType();
                        // read bookmark.title
                        bookmarkTitle = bookmark.getTitle();
                        // read bookmark.details
                        bookmarkDetails = bookmark.getDetails();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, bookmarkTitle);
            TextViewBindingAdapter.setText(this.detailsView, bookmarkDetails);
            TextViewBindingAdapter.setText(this.typeView, bookmarkType);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.typeView.setVisibility(typeViewVisibility);
        }
        // Only a full invalidation sets 0x10, so the listener is attached once after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.brisabex.standard.ui.base.Callback<Bookmark> handler = mHandler;
        // bookmark
        com.brisabex.standard.model.Bookmark bookmark = mBookmark;



        // position and v are ignored. The current bookmark, possibly null, goes to the handler,
        // and nothing happens while no handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.accept(bookmark);
        }
    }
}
