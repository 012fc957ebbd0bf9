/*
 * Binds an Event, a VenueBooth, a ColorScheme and a Callback onto one row of five TextViews and an
 * ImageView inside a ConstraintLayout; the views are held by the EventBinding superclass. Each
 * setter stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose bits are set.
 * Bit 0x10, set by invalidateAll, is part of every mask, so a full invalidation rewrites
 * everything. A click on the root layout hands the current event to the callback.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.util.ViewBindings;

/**
 * The binding passes itself to ClickPositionListener as the ItemClickCallback, and its onItemClick
 * runs the row's Callback.
 */
public class EventItemBinding extends EventBinding implements ClickPositionListener.ItemClickCallback {
    
    
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    
    /**
     * Null here means no view in this layout is looked up by id.
     */
    private static final SparseIntArray viewsWithIds = null;
    
    
    /**
     * This listener is created once in the constructor and attached to the root layout only when
     * bit 0x10 is set.
     */
    private final View.OnClickListener clickListener;
    
    
    private final ConstraintLayout rootLayout;
    
    
    // sync
    private long dirtyFlags = -1;
    
    
    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: index 0 is the root ConstraintLayout, and indices 1 to 6 are the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // These calls clear the binding tags that mapBindings used to find each view, before the
        // root is tagged with this binding.
        this.dateView.setTag(null);
        this.locationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.briefView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // The 1 is a source id; onItemClick never reads sourceId, so the value does not change
        // what a click does.
        this.clickListener = new ClickPositionListener(this, 1);
        // This leaves only 0x10 set, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }
    /**
     * This assigns 0x10 rather than ORing it, so bits already pending are replaced. Every mask in
     * executeBindings contains 0x10, for example 0x10 & 0x18 = 0x10, so all blocks still run.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is waiting. The field starts at -1, so it is also true
        // before invalidateAll runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
                return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This maps a variable id to its setter. An unknown id changes nothing and returns false,
        // and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((Callback) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (1 == variableId) {
            setVenueBooth((VenueBooth) variable);
        }
        else if (4 == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    
    /**
     * Bit 0x1 is in none of the masks in executeBindings, so no view is rewritten; onItemClick
     * reads the callback field when the click happens.
     */
    public void setCallback(Callback<Event> callback) {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x2 selects the 0x12 masks, which set the text colors of the five TextViews.
     */
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x4 selects the 0x14 masks, which write the booth name into locationView.
     */
    public void setVenueBooth(VenueBooth venueBooth) {
        this.venueBooth = venueBooth;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x8 selects the 0x18 masks, which write the brief, date, image, time and title.
     */
    public void setEvent(Event event) {
        this.event = event;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Callback<Event> callback = null;
        ColorScheme colorScheme = null;
        int colorSchemeColorFont3Code = 0;
        int colorSchemeColorFont1Code = 0;
        VenueBooth venueBooth = null;
        java.lang.String venueBoothName = null;
        Event event = null;
        java.lang.String eventTime = null;
        java.lang.String eventTitle = null;
        java.lang.String eventImage = null;
        Spanned eventBriefToDisplay = null;
        java.lang.String eventDate = null;
    
        callback = this.callback;
        colorScheme = this.colorScheme;
        venueBooth = this.venueBooth;
        event = this.event;
    
        // With a null scheme both codes stay 0, and setTextColor(0) makes the text fully
        // transparent.
        if ((dirtyFlags & 0x12L) != 0) {
    
                if (colorScheme != null) {
                    // read colorScheme.colorFont3Code
                    colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
                    // read colorScheme.colorFont1Code
                    colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        // A null booth leaves the name null, and null is what locationView receives.
        if ((dirtyFlags & 0x14L) != 0) {
    
                if (venueBooth != null) {
                    // read venueBooth.name
                    venueBoothName = venueBooth.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
    
                // A null event leaves all five values null; the writing block below still runs and
                // passes the nulls on.
                if (event != null) {
                    // read event.time
                    eventTime = event.getTime();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.image
                    eventImage = event.getImage();
                    // read event.briefToDisplay
                    eventBriefToDisplay = event.getBriefToDisplay();
                    // read event.date
                    eventDate = event.getDate();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
    
            // The booth name goes to locationView.
            TextViewBindingAdapter.setText(this.briefView, eventBriefToDisplay);
            TextViewBindingAdapter.setText(this.dateView, eventDate);
            ViewBindings.loadImage(this.imageView, eventImage);
            TextViewBindingAdapter.setText(this.timeView, eventTime);
            TextViewBindingAdapter.setText(this.titleView, eventTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
    
            // briefView uses font 1. The other four views use font 3.
            this.briefView.setTextColor(colorSchemeColorFont1Code);
            this.dateView.setTextColor(colorSchemeColorFont3Code);
            this.locationView.setTextColor(colorSchemeColorFont3Code);
            this.timeView.setTextColor(colorSchemeColorFont3Code);
            this.titleView.setTextColor(colorSchemeColorFont3Code);
        }
        if ((dirtyFlags & 0x14L) != 0) {
    
            TextViewBindingAdapter.setText(this.locationView, venueBoothName);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
    
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // callback != null
        boolean hasCallback = false;
        // callback
        Callback<Event> callback = null;
        // event
        Event event = null;
    
        // The fields are read at click time, so a click sees the latest setEvent even before
        // executeBindings has run. A null event is still passed to the callback.
        callback = this.callback;
        event = this.event;
    
        hasCallback = (callback) != (null);
        // Without a callback the click does nothing.
        if (hasCallback) {
            callback.accept(event);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so there is never a field
        // change to act on.
        return false;
    }
}
