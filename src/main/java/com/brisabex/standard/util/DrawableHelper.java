/*
 * Loads a drawable resource through AppCompatResources, which can also inflate vector drawables on
 * older platform versions.
 */
package com.brisabex.standard.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

public final class DrawableHelper {
  public static Drawable getDrawable(@DrawableRes int resId, Context context) {
    return android.support.v7.content.res.AppCompatResources.getDrawable(context, resId);
  }
}
