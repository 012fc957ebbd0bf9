/*
 * Binds a fixed item position to a click listener, so every click forwards that position and the
 * clicked view to one callback.
 */
package com.brisabex.standard.listener;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
  final int position;
  final ItemClickCallback callback;

  public ClickPositionListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface ItemClickCallback {
    void onItemClick(int position, View v);
  }
}
