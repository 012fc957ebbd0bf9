package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (an outside SDK that no registry serves), with only the
 * member the app calls. It registers nothing: no push message arrives through it.
 */
public class JPushInterface {

    /**
     * Empty here, unlike JPush, whose init starts its push service.
     */
    public static void init(Context context) {
    }
}
