/*
 * Drives MainActivity from its Home page into the Inbox menu and then into one inbox item. It
 * checks the exact sequence recorded in MobclickAgent.CALLS: a menu event carrying the page type
 * and menu id, then a page end and page start pair each time one fragment replaces another.
 */
package com.brisabex.standard.tracking.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.brisabex.standard.R;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void menusAndPagesReachTheAnalytics() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity starts an activity for a result when it opens, and answering that with
        // RESULT_OK lets the main screen carry on to its Home page.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Calls recorded during start-up are dropped, so the list holds only what the two taps
        // below cause.
        MobclickAgent.CALLS.clear();
        main.onMenuSelected(((StandardApp) main.getApplication()).getDaoSession().getMenuDao().load("M02"));
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.inbox_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The order matters: the menu event comes before the Home fragment ends, and each page
        // ends before the next one starts.
        assertEquals(Arrays.asList("onEvent Menu {Menu=Inbox, ID=M02}", "onPageEnd HomeFragment", "onPageStart InboxFragment",
                "onPageEnd InboxFragment", "onPageStart InboxDetailFragment"), MobclickAgent.CALLS);
    }
}
