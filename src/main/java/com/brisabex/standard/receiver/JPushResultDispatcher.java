/*
 * A lazily created single instance turns each JPush tag, tag-check, alias or mobile-number result
 * into one info log line. Each line carries the value concerned, the sequence number of the
 * request and its error code. Apart from that log line, the shown methods keep no state and send
 * nothing.
 */
package com.brisabex.standard.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush's tag, alias and mobile number operations from
 * StandardJPushReceiver. Nothing in the app sets tags or aliases yet, so each result is logged.
 */
public class JPushResultDispatcher {

    private static final String TAG = "JPushResultDispatcher";

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static JPushResultDispatcher instance;

    /**
     * Synchronized, so two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized JPushResultDispatcher getInstance() {
        if (instance == null) {
            instance = new JPushResultDispatcher();
        }
        return instance;
    }

    public void handleTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The sequence number lets a log line be matched to the call that started the operation.
        Log.i(TAG, "tags " + jPushMessage.getTags() + ", sequence " + jPushMessage.getSequence()
                + ", error " + jPushMessage.getErrorCode());
    }

    public void handleCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // getCheckTag is the single tag whose binding was queried, as opposed to the tag set
        // logged for set or add operations.
        Log.i(TAG, "checked tag " + jPushMessage.getCheckTag() + ", sequence " + jPushMessage.getSequence()
                + ", error " + jPushMessage.getErrorCode());
    }

    public void handleAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "alias " + jPushMessage.getAlias() + ", sequence " + jPushMessage.getSequence()
                + ", error " + jPushMessage.getErrorCode());
    }

    public void handleMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "mobile number " + jPushMessage.getMobileNumber() + ", sequence " + jPushMessage.getSequence()
                + ", error " + jPushMessage.getErrorCode());
    }
}
