/*
 * Fills a single inbox message view from an Inbox and a ColorScheme. setInbox (variable id 10) and
 * setColorScheme (id 2) store their value, set bits 0x1 and 0x2 of mDirtyFlags and request a
 * rebind; invalidateAll sets 0x4 for a full pass. executeBindings copies and clears the bits under
 * the lock. It sets the texts from the inbox when 0x5 matches and the text colors from the scheme
 * when 0x6 matches, so changing one variable does not redo the other's work. The content goes
 * through ViewBindings.setHtmlText and the date through ViewBindings.setTimeAgo.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.util.ViewBindings;

import java.util.Calendar;

public class InboxBindingImpl extends FragmentInboxBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; all five slots come from mapBindings' own mapping of the layout.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;
  public InboxBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (ScrollView) bindings[0]
        );
    this.fromText.setTag(null);
    this.contentText.setTag(null);
    this.dateText.setTag(null);
    this.titleText.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit, which both masks, 0x5 and 0x6, include.
      mDirtyFlags = 4;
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
    if (10 == variableId) {
      setInbox((Inbox) variable);
    } else if (2 == variableId) {
      setColorScheme((ColorScheme) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInbox(Inbox inbox) {
    this.mInbox = inbox;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field inbox
    Inbox inbox = mInbox;
    // field colorScheme
    ColorScheme colorScheme = mColorScheme;
    String inboxContent = null;
    Calendar inboxCalendar = null;
    java.lang.String inboxTitle = null;
    java.lang.String fromLabel = null;
    java.lang.String inboxFrom = null;
    int colorSchemeColorFont3Code = 0;
    int colorSchemeColorFont1Code = 0;

    // 0x5 means the inbox changed (0x1) or a full rebind (0x4). With a null inbox every field
    // stays null, and the concatenation below yields the label "From null".
    if ((dirtyFlags & 0x5L) != 0) {
      if(inbox != null) {
        inboxContent = inbox.getContent();
        inboxCalendar = inbox.getCalendar();
        inboxTitle = inbox.getTitle();
        inboxFrom = inbox.getFrom();
      }

      // read ("From ") + (inbox.from)
      fromLabel = ("From ") + (inboxFrom);
    }
    // 0x6 means the scheme changed (0x2) or a full rebind (0x4); a null scheme leaves both colors
    // at 0, which is transparent text.
    if ((dirtyFlags & 0x6L) != 0) {
      if(colorScheme != null) {
        colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
        colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
      }
    }

    // Example: after only setInbox the flags are 0x1, so 0x1 & 0x5 sets the four texts while 0x1 &
    // 0x6 = 0 leaves the colors untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.fromText, fromLabel);
      ViewBindings.setHtmlText(this.contentText, inboxContent);
      ViewBindings.setTimeAgo(this.dateText, inboxCalendar);
      TextViewBindingAdapter.setText(this.titleText, inboxTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.fromText.setTextColor(colorSchemeColorFont1Code);
      this.contentText.setTextColor(colorSchemeColorFont1Code);
      this.dateText.setTextColor(colorSchemeColorFont1Code);
      this.titleText.setTextColor(colorSchemeColorFont3Code);
    }
  }
}
