/*
 * Binds three inputs, a color scheme, a venue booth and an event, onto the event detail views:
 * event text, date, time and image, the booth name, and font colors for values and labels. Each
 * setter stores its input and sets its own dirty bit: 0x1 for the scheme, 0x2 for the booth and
 * 0x4 for the event. invalidateAll() sets 0x8. executeBindings() takes the bits under lock and
 * updates only the views whose input bit or 0x8 is set. The private constructor receives a
 * ten-slot view array from mapBindings() and passes the shared views to EventBaseBinding.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.util.ViewBindings;

public class EventBinding2 extends EventBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id table, no slot is found through a view id, and the constructor clears the tag of
     * all ten slots.
     */
    private static final SparseIntArray viewIds = null;

    /**
     * The constructor's invalidateAll() replaces this -1 with 0x8 before any bind runs.
     */
    private long dirtyFlags = -1L;

    // views
    private final TextView venueLabel;
    private final TextView dateLabel;
    private final TextView timeLabel;

    public EventBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private EventBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the EventBaseBinding parameter list. Slots 2, 4 and 6 are not
        // passed up and are kept below as the private labels.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[9],
                (TextView) bindings[5],
                (ImageView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (ScrollView) bindings[0]);

        briefText.setTag(null);
        dateText.setTag(null);
        image.setTag(null);

        boothName.setTag(null);
        timeText.setTag(null);
        titleText.setTag(null);

        venueLabel = (TextView) bindings[2];
        venueLabel.setTag(null);
        dateLabel = (TextView) bindings[4];
        dateLabel.setTag(null);
        timeLabel = (TextView) bindings[6];
        timeLabel.setTag(null);

        scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops any pending single-input bits. Nothing is lost, because 0x8 is
            // part of all three masks in executeBindings().
            dirtyFlags = 0x8L;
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
        // Ids 2, 1 and 6 route to the scheme, booth and event setters. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else if (1 == variableId) {
            setVenueBooth((VenueBooth) variable);
        } else if (6 == variableId) {
            setEvent((Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVenueBooth(VenueBooth venueBooth) {
        this.venueBooth = venueBooth;
        synchronized (this) {
            // Each setter writes its field before its bit and notifies listeners of its own
            // variable id before requesting the rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEvent(Event event) {
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter called during this bind sets a
            // fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ColorScheme colorScheme = this.colorScheme;
        VenueBooth venueBooth = this.venueBooth;
        Event event = this.event;

        // A null scheme leaves both codes at 0, which setTextColor applies as fully transparent.
        int colorFont3Code = 0;
        int colorFont1Code = 0;

        // Mask 9 is 0x1|0x8, 10 is 0x2|0x8 and 12 is 0x4|0x8, so each input is read only when it
        // changed or on a full invalidation.
        if ((dirtyFlags & 9) != 0) {
            if (colorScheme != null) {
                // field colorScheme.colorFont3Code
                colorFont3Code = colorScheme.getColorFont3Code();
                // field colorScheme.colorFont1Code
                colorFont1Code = colorScheme.getColorFont1Code();
            }
        }
        String venueBoothName = null;
        if ((dirtyFlags & 10) != 0) {
            if (venueBooth != null) {
                // field venueBooth.name
                venueBoothName = venueBooth.getName();
            }
        }
        String eventTime = null;
        String eventDate = null;
        String eventImage = null;
        Spanned eventBriefToDisplay = null;
        String eventTitle = null;
        if ((dirtyFlags & 12) != 0) {
            if (event != null) {
                // field event.time
                eventTime = event.getTime();
                // field event.date
                eventDate = event.getDate();
                // field event.image
                eventImage = event.getImage();
                // field event.briefToDisplay
                eventBriefToDisplay = event.getBriefToDisplay();
                // field event.title
                eventTitle = event.getTitle();
            }
        }

        // Example: after only setEvent() the flags are 0x4. Since 4 & 12 = 4, the texts and image
        // rebind. Since 4 & 9 = 0 and 4 & 10 = 0, the colors and booth name keep their current
        // values.
        if ((dirtyFlags & 12) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, eventBriefToDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, eventDate);
            ViewBindings.loadImage(this.image, eventImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, eventTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
        if ((dirtyFlags & 9) != 0) {

            // Value texts take colorFont1Code, while the title and the three labels take
            // colorFont3Code.
            this.briefText.setTextColor(colorFont1Code);
            this.dateText.setTextColor(colorFont1Code);
            this.boothName.setTextColor(colorFont1Code);
            this.timeText.setTextColor(colorFont1Code);
            this.titleText.setTextColor(colorFont3Code);

            this.venueLabel.setTextColor(colorFont3Code);
            this.dateLabel.setTextColor(colorFont3Code);
            this.timeLabel.setTextColor(colorFont3Code);
        }
        if ((dirtyFlags & 10) != 0) {
            // The booth name changes only on bit 0x2 or 0x8, independently of the event fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boothName, venueBoothName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes are never turned into rebinds.
        return false;
    }
}
