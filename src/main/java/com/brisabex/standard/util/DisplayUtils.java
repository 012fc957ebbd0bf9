/*
 * Delegates to DimenUtils, so both method names always give the same rounded pixel count.
 */
package com.brisabex.standard.util;

import android.content.Context;

public final class DisplayUtils {

    /**
     * Same conversion as DimenUtils.dpToPx, under the name EventAdapter calls.
     */
    public static int toPixels(int dp, Context context) {
        return DimenUtils.dpToPx(dp, context);
    }
}
