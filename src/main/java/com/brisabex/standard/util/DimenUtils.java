/*
 * Converts density-independent pixels to device pixels, using the display density from the
 * context's resources.
 */
package com.brisabex.standard.util;

import android.content.Context;

public final class DimenUtils {

    /**
     * Rounds to the nearest pixel, so 2dp at density 1.5 gives 3px.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
