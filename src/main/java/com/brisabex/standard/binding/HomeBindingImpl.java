/*
 * Sets the home layout's root background from the color scheme's first background color.
 * setColorScheme, or setVariable with id 2, stores the scheme, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the bits under the lock. When the scheme
 * bit or the full-rebind bit 0x2 is set, it converts the color to a drawable and applies it. The
 * constructor calls invalidateAll, so the first pass sets the background.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.ScrollViewPager;

public class HomeBindingImpl extends FragmentHomeBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The menu list and the banner are found by id as slots 1 and 2; slot 0 is the root
   * ConstraintLayout, which the constructor passes on as rootLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.menu_list, 1);
    sViewsWithIds.put(R.id.scrolling_banner, 2);
  }

  private long mDirtyFlags = -1;
  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ScrollViewPager) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    if (2 == variableId) {
      setColorScheme((ColorScheme) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // field colorScheme
    ColorScheme colorScheme = mColorScheme;
    // Stays 0 with a null scheme, which gives a transparent ColorDrawable as the background.
    int colorSchemeColorBackground1Code = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if(colorScheme != null) {
        colorSchemeColorBackground1Code = colorScheme.getColorBackground1Code();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorSchemeColorBackground1Code));
    }
  }
}
