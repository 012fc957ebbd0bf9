package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (an outside SDK that no registry serves), with only the
 * members the app overrides. The SDK's service, which would deliver the operation results, is not
 * part of the stand-in, so a broadcast to it does nothing.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Calls none of the result callbacks below, unlike JPush's receiver, which dispatches results
     * to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
