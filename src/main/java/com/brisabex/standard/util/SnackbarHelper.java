/*
 * Shows a short Snackbar with the text wrapped in a white font tag and parsed as HTML. A null view
 * or empty text shows nothing.
 */
package com.brisabex.standard.util;

import android.support.design.widget.Snackbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

public final class SnackbarHelper {
  public static void showSnackbar(
      View rootView, String snackbarText) {
    if (rootView == null || TextUtils.isEmpty(snackbarText)) return;

    // The text is inserted unescaped, so any markup it contains is rendered too.
    String htmlString = String.format("<font color=\"#ffffff\">%s</font>", snackbarText);

    Snackbar
        .make(rootView, Html.fromHtml(htmlString), Snackbar.LENGTH_SHORT)
        .setActionTextColor(rootView.getResources().getColor(android.R.color.white))
        .show();
  }
}
