package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (an outside SDK whose repository is gone), with only the member the app
 * calls. It starts nothing and reports nothing.
 */
public class Fabric {

    /**
     * Ignores the kits and returns a new Fabric on every call, unlike Fabric, which starts the
     * kits once and keeps a single instance.
     */
    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
