/*
 * Binds one inbox entry and a colour scheme onto a row of text views, an unread marker and a
 * clickable root layout. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose inputs changed. The full-rebind bit set by invalidateAll is part of every
 * mask, so the first pass after construction fills every view. A click on the root layout reaches
 * onItemClick, which hands the current inbox entry to whichever callback is set at that moment.
 */
package com.brisabex.standard.binding;

/**
 * Acts as its own ItemClickCallback, so the listener built in the constructor can route clicks
 * back to onItemClick.
 */
public class InboxItemBinding2 extends InboxItemBinding implements com.brisabex.standard.listener.ClickPositionListener.ItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The constructor declares 0 observable fields, so nothing is watched and field changes never
     * mark this binding dirty; only the setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 callback, 0x2 colour scheme, 0x4 inbox, 0x8 full rebind
    private long mDirtyFlags = -1;

    /**
     * The root layout at binding index 0 receives the click listener. The view at index 1 is the
     * unread marker, whose visibility follows the read state and whose background takes the
     * scheme's margin colour.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View unreadIndicator;
    /**
     * Built once in the constructor and attached to rootLayout on a full rebind; it holds this
     * binding as its ItemClickCallback.
     */
    private final android.view.View.OnClickListener mCallback;

    public InboxItemBinding2(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks root and returns 6 slots, indexed 0 to 5 as the private constructor
        // casts them. There are no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InboxItemBinding2(android.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag mapBindings used to find each bound view, leaving the views' tags free
        // once setup is done.
        this.fromText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadIndicator = (android.view.View) bindings[1];
        this.unreadIndicator.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        mCallback = new com.brisabex.standard.listener.ClickPositionListener(this,1);
        // Must come after mCallback is assigned, because the full pass this schedules attaches
        // mCallback to rootLayout.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: pending bits can be dropped because 0x8 alone already
     * selects every update in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids this layout does not use return false and change nothing. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setItemCallback((com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Inbox>) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (4 == variableId) {
            setInbox((com.brisabex.standard.model.Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The callback bit is in no mask of executeBindings, so this rebind changes no view;
     * onItemClick reads the field at click time instead.
     */
    public void setItemCallback(com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Inbox> itemCallback) {
        this.callback = itemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks 0x4, so the next pass refreshes the four texts and the unread marker (mask 0xc) but
     * leaves the marker colour and the listener alone.
     */
    public void setInbox(com.brisabex.standard.model.Inbox inbox) {
        this.inbox = inbox;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter running during this pass sets
        // its bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxTitle = null;
        int inboxIsReadViewINVISIBLEViewVISIBLE = 0;
        int colorSchemeColorMargin1Code = 0;
        java.lang.String inboxDate = null;
        java.lang.String fromLabel = null;
        java.lang.String inboxContent = null;
        java.lang.String inboxFrom = null;
        boolean inboxIsRead = false;
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Inbox> itemCallback = this.callback;
        com.brisabex.standard.model.ColorScheme colorScheme = this.colorScheme;
        com.brisabex.standard.model.Inbox inbox = this.inbox;

        // 0xa is colour scheme (0x2) or full rebind (0x8). With no colour scheme the code stays 0,
        // which as an ARGB colour is fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {
                if(colorScheme != null) {
                    colorSchemeColorMargin1Code = colorScheme.getColorMargin1Code();
                }
        }
        // 0xc is inbox (0x4) or full rebind (0x8). With a null inbox all texts stay null and
        // isRead stays false.
        if ((dirtyFlags & 0xcL) != 0) {
                if(inbox != null) {
                    inboxTitle = inbox.getTitle();
                    inboxIsRead = inbox.getIsRead();
                    inboxDate = inbox.getDate();
                    inboxContent = inbox.getContent();
                    inboxFrom = inbox.getFrom();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(inboxIsRead) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // A read entry gets INVISIBLE, which hides the marker but keeps its space in the
            // layout; an unread entry gets VISIBLE.
            if(inboxIsRead) {
                    inboxIsReadViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
            }
            else {
                    inboxIsReadViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
            }
            // Example: a sender of "HR" gives "From HR".
            fromLabel = "From " + inboxFrom;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, fromLabel);
                // Content goes through ViewBindings.setHtmlText, while the other three texts use
                // the plain setText adapter.
                com.brisabex.standard.util.ViewBindings.setHtmlText(this.contentText, inboxContent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, inboxDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, inboxTitle);
            this.unreadIndicator.setVisibility(inboxIsReadViewINVISIBLEViewVISIBLE);
        }
        // The listener is set only on a full rebind, since mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
                this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The marker's background becomes a drawable of the scheme's margin colour.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.unreadIndicator, android.databinding.adapters.Converters.convertColorToDrawable(colorSchemeColorMargin1Code));
        }
    }

    // Passes the bound inbox entry to the item callback on click
    @Override
    public final void onItemClick(int position,android.view.View view) {
        // Reads the callback and the entry at click time, so the latest setter values apply even
        // before the next rebind. A null callback makes the click do nothing, while a null entry
        // is still passed on.
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Inbox> itemCallback = this.callback;
        boolean itemCallbackJavaLangObjectNull = false;
        com.brisabex.standard.model.Inbox inbox = this.inbox;

        itemCallbackJavaLangObjectNull = (itemCallback) != (null);
        if (itemCallbackJavaLangObjectNull) {
            itemCallback.accept(inbox);
        }
    }
}
