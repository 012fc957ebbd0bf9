/*
 * Binds a search list layout to three variables: a ColorScheme (id 2), an ObservableBoolean loaded
 * state (id 13) and a search text String (id 14). Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. setLoaded also registers the observable in local field slot
 * 0, so later changes to it reach onFieldChange and mark it dirty without another setter call.
 * executeBindings copies and clears the bits under the lock. It then sets the title text, the
 * title and footer colors and the progress bar visibility, each only when its own bit or the
 * full-rebind bit 0x8 is set.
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

public class SearchBarAltBindingImpl extends AssortBaseBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five views are found by id as slots 4 to 8; slots 0 to 3 are the root layout, the footer text,
   * the title text and the progress bar, which the constructor passes by index.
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
  public SearchBarAltBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the total slot count, indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchBarAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: the loaded observable in slot 0.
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
      // 8 is the full-rebind bit, and the masks 0xa, 0x9 and 0xc all include it.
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
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type for a known id fails its cast with a
    // ClassCastException.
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
    switch (localFieldId) {
      case 0 :
        return onChangeLoaded((ObservableBoolean) object, fieldId);
    }
    return false;
  }


  /**
   * A change reported with fieldId 0 sets the loaded bit 0x1 and returns true, so a rebind
   * follows; other ids return false.
   */
  private boolean onChangeLoaded(ObservableBoolean Loaded, int fieldId) {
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

    // 0xa means the scheme changed (0x2) or a full rebind (0x8); with a null scheme both colors
    // stay 0 and the texts turn transparent.
    if ((dirtyFlags & 0xaL) != 0) {
      if(colorScheme != null) {
        colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
        colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
      }
    }

    boolean loadingStateValue = false;

    // 0x9 = loaded or full rebind. A null observable counts as false and shows the
    // progress bar.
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

    // 0xc means the search text changed (0x4) or a full rebind (0x8); the search text is shown in
    // titleText, not in the search bar.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, searchText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.titleText.setTextColor(colorSchemeColorFont3Code);
      this.footerText.setTextColor(colorSchemeColorFont1Code);
    }
    // Example: when the loaded observable turns true it marks 0x1, so 0x1 & 0x9 is non-zero and
    // the bar becomes GONE.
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
    // Puts the observable in watched slot 0, replacing whatever was watched there, so its later
    // changes come in through onFieldChange.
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
