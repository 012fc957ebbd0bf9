package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng analytics' MobclickAgent (an outside SDK that no registry serves), with only the
 * members the app calls. It sends nothing: each call is recorded in {@link #CALLS} as a line such as
 * "onPageStart DownloadActivity" or "onEvent Speaker {ID=S1, Name=Alice Tan}", so tests can see them.
 */
public class MobclickAgent {

    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    public static void onPageStart(String page) {
        CALLS.add("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        CALLS.add("onPageEnd " + page);
    }

    /**
     * The context is ignored here, while Umeng's onEvent uses it to record and send the event.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        CALLS.add("onEvent " + eventId + " " + map);
    }
}
