/*
 * Turns a notification-opened broadcast into a local broadcast carrying the title, message and
 * extras. If MainActivity.resumed is false, it starts MainActivity and retries the forward 1.5
 * seconds later. sendMessageBroadcast checks the flag again and drops the message if it is still
 * false, so delivery depends on the activity setting that flag in time.
 */
package com.brisabex.standard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.brisabex.standard.ui.home.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Built with the looper of the thread that creates the receiver; it runs the delayed forward
     * after the activity launch.
     */
    private Handler handler = new Handler();

    @Override
    public void onReceive(final Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();

        // Only the notification-opened action is handled; any other action is ignored.
        if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {

            if (!MainActivity.resumed) {
                Intent launch = new Intent(context, MainActivity.class);
                // A receiver's context has no task of its own to start the activity in.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
                // Give MainActivity time to start before forwarding the message
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendMessageBroadcast(context, bundle);
                    }
                }, 1500L);
            } else {
                sendMessageBroadcast(context, bundle);
            }
        }
    }

    private void sendMessageBroadcast(Context context, Bundle bundle) {
        if (MainActivity.resumed) {
            String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            String message = bundle.getString("cn.jpush.android.ALERT");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent messageData = new Intent("com.brisabex.standard.MESSAGE_RECEIVED_ACTION");
            messageData.putExtra("title", title);
            messageData.putExtra("message", message);
            // Extras are attached only when they parse as a non-empty JSON object. An empty
            // string, "{}" or unparseable text leaves the "extras" key absent, but the title and
            // message are still sent.
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        messageData.putExtra("extras", extras);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(messageData);
        }
    }
}
