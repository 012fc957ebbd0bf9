/*
 * Simulates a tapped push notification by broadcasting the opened-notification intent. It checks
 * the two outcomes expected, depending on MainActivity.resumed. A local broadcast receiver records
 * every intent sent on the message action, so the test can see which extras went along.
 * ShadowDialog supplies the latest dialog, to check what MainActivity showed.
 */
package com.brisabex.standard.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.brisabex.standard.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    @Test
    public void aTappedNotificationStartsMainActivityOrShowsItsMessageThere() {
        Application app = RuntimeEnvironment.getApplication();
        // Holds forwarded intents in arrival order: index 0 comes from the first broadcast, index
        // 1 from the second.
        final List<Intent> forwarded = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwarded.add(intent);
            }
        }, new IntentFilter("com.brisabex.standard.MESSAGE_RECEIVED_ACTION"));

        // MainActivity not in front (the flag is static: an activity of an earlier test may have set
        // it): it is started in a task of its own, then gets the message
        MainActivity.resumed = false;
        // The extras here are the empty JSON object, which is expected not to be passed on.
        app.sendBroadcast(opened("Keynote moved", "Now in Hall 1", "{}"));
        // Idling runs the broadcast delivery and anything it posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Starting an activity from outside an activity requires FLAG_ACTIVITY_NEW_TASK, which the
        // assertion below checks.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building MainActivity from the recorded intent takes the place of the system starting
        // it; setup runs create, start and resume.
        Robolectric.buildActivity(MainActivity.class, start).setup();
        // Advancing the clock by 1.5 s lets delayed work run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertShown("Keynote moved", "Now in Hall 1");
        // The empty extras of the first message do not reach the forwarded intent.
        assertFalse(forwarded.get(0).hasExtra("extras"));

        // MainActivity in front: the message shows at once, with its extras
        app.sendBroadcast(opened("Poll open", "Vote now", "{\"session\":\"C1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertShown("Poll open", "Vote now");
        assertEquals("{\"session\":\"C1\"}", forwarded.get(1).getStringExtra("extras"));
    }

    private static Intent opened(String title, String message, String extras) {
        // Builds the opened-notification broadcast, carrying title, message and extras JSON under
        // the keys the receiver reads.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title)
                .putExtra("cn.jpush.android.ALERT", message)
                .putExtra("cn.jpush.android.EXTRA", extras);
    }

    private static void assertShown(String title, String message) {
        // Only the most recent dialog is checked, so each call must follow the broadcast it
        // verifies.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is looked up by the appcompat alertTitle id, while the message sits in the
        // platform's android.R.id.message.
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
