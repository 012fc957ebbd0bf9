/*
 * Checks that the live Q&A page lists only today's sessions marked live, and that a session opens
 * its question page. Three conferences are inserted after a RESULT_OK download and a user id is
 * set. Opening menu M11B must then show one row, and tapping it must load the LiveQA URL built
 * from the session id and user id.
 */
package com.brisabex.standard.ui.liveqa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.webkit.WebView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.PollingBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.polling.PollingFragmentTest;
import com.brisabex.standard.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveQaFragmentTest {

    @Test
    public void todaysLiveSessionsOnlyAndOneOpensItsQuestionPage() throws Exception {
        String server = StandInServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        DaoSession daoSession = ((StandardApp) main.getApplication()).getDaoSession();
        // Dates come from DateUtils.today(), the same source the page presumably compares against,
        // so the test passes on any day it runs.
        String today = DateUtils.today();
        // C1 is today and marked "Yes"; C2 is today but "No"; C3 is "Yes" but tomorrow. Only C1
        // meets both conditions, hence one row below.
        daoSession.getConferenceDao().insert(new Conference("C1", "Opening plenary", today, "09:00", "10:30", "", "B101", "Clinical Track", "", "Yes"));
        daoSession.getConferenceDao().insert(new Conference("C2", "Research symposium", today, "11:00", "12:30", "", "B201", "Research Track", "", "No"));
        daoSession.getConferenceDao().insert(new Conference("C3", "Clinical workshop", PollingFragmentTest.tomorrow(), "09:00", "11:00", "", "B102", "Clinical Track", "", "Yes"));
        // The user id is set after the download step and before the page opens, so the URL takes
        // it from the session.
        UserSession.getInstance().setUserId("U7");
        PollingBinding binding = DataBindingUtil.getBinding(PollingFragmentTest.open(main, "M11B").getView());

        assertEquals(1, binding.list.getAdapter().getItemCount());
        binding.list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both the session id of the row and the session's user id appear as query parameters on
        // the server's LiveQA path.
        assertEquals("http://" + server + "/event/apiv1/LiveQA?SessionID=C1&UserID=U7",
                shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
