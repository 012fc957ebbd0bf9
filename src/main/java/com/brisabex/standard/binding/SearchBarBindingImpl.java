/*
 * Binds a search list layout to a ColorScheme (id 2), an ObservableBoolean loaded state (id 13)
 * and a search text String (id 14). The three setters store their value, set bits 0x2, 0x1 and 0x4
 * of mDirtyFlags and request a rebind. setLoaded also watches the observable, so a later change to
 * it sets the loaded bit through onFieldChange. executeBindings works from a copy of the bits
 * taken under the lock. Depending on the bits, it updates the title text, the title and footer
 * text colors, and the progress bar visibility.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class SearchBarBindingImpl extends AssortBaseBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 8 are found by these ids; slots 0 to 3 (root layout, footer text, title text,
   * progress bar) are taken by index in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.search_bar_layout, 4);
    sViewsWithIds.put(R.id.search_bar, 5);
    sViewsWithIds.put(R.id.clear_button, 6);
    sViewsWithIds.put(R.id.assort_view, 7);
    sViewsWithIds.put(android.R.id.list, 8);
  }

  private final ConstraintLayout rootLayout;
  // 0x1: loaded, 0x2: colorScheme, 0x4: searchText, 0x8: rebind everything
  private long mDirtyFlags = -1;
  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots in all: four taken by index and five found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: slot 0, the loaded observable registered in
    // setLoaded.
    super(bindingComponent, root, 1
        , (AssortView) bindings[7]
        , (ImageButton) bindings[6]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (EditText) bindings[5]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-rebind bit; all three masks used in executeBindings contain it, so every
      // view is updated.
      mDirtyFlags = 8;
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
    // Ids other than 2, 13 and 14 return false and change nothing.
    boolean variableSet = true;
    if (2 == variableId) {
      setColorScheme((ColorScheme) variable);
    } else if (13 == variableId) {
      setLoaded((ObservableBoolean)variable);
    } else if (14 == variableId) {
      setSearchText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares a single observed field, so slot 0 is the only case to handle.
    switch (localFieldId) {
      case 0 :
        return onChangeLoaded((ObservableBoolean) object, fieldId);
    }
    return false;
  }


  /**
   * The Loaded parameter is not read; executeBindings takes the current value from mLoaded
   * instead.
   */
  private boolean onChangeLoaded(ObservableBoolean Loaded, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks loaded dirty. Any other
    // property id is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step keeps a setter that runs during this pass
      // from losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field colorScheme
    ColorScheme colorScheme = mColorScheme;
    ObservableBoolean loadingState = mLoaded;
    // field searchText
    String searchText = mSearchText;
    int colorSchemeColorFont1Code = 0;
    int colorSchemeColorFont3Code = 0;

    // Scheme bit 0x2 or full rebind 0x8; if the scheme is null the codes remain 0 and both texts
    // become transparent.
    if ((dirtyFlags & 0xaL) != 0) {
      if(colorScheme != null) {
        colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
        colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
      }
    }

    boolean loadingStateValue = false;

    // 0x9 = loaded (0x1) or full rebind. A null observable reads as false, so the progress
    // bar is shown.
    if ((dirtyFlags & 0x9L) != 0) {
      if(loadingState != null) {
        loadingStateValue = loadingState.get();
      }

      if((dirtyFlags & 0x9L) != 0) {
        if(loadingStateValue) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }

    // For example, after only setSearchText the flags are 0x4, so this runs while the color and
    // progress blocks are skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, searchText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.titleText.setTextColor(colorSchemeColorFont3Code);
      this.footerText.setTextColor(colorSchemeColorFont1Code);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // the progress bar is hidden while the flag is set
      this.progressBar.setVisibility(loadingStateValue ? View.GONE : View.VISIBLE);
    }

  }
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setLoaded(ObservableBoolean loaded) {
    // Watching the observable in slot 0 replaces any earlier one there, so only the newest
    // observable can mark the loaded bit.
    updateRegistration(0, loaded);
    this.mLoaded = loaded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setSearchText(String searchText) {
    this.mSearchText = searchText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

}
