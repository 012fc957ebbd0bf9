/*
 * Runs the app under Robolectric to check the polling list end to end. It stores one session dated
 * today and one dated tomorrow, opens the list and expects only today's to appear. Tapping that
 * row must load its poll page in the web view, with the session id and a user id in the address.
 * The test then posts an answer to that page and expects the returned page to count it. The helper
 * tomorrow formats a date in the English "d MMMM" form. The helper open selects a menu row by id,
 * drains the main looper and returns whatever fragment then fills the container.
 */
package com.brisabex.standard.ui.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.PollingListBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.PollingConference;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PollingFragmentTest {

    @Test
    public void todaysSessionsOnlyAndOneOpensItsPollWhichCountsAnAnswer() throws Exception {
        // Its return value is the host:port that the loaded poll URL must start with further down.
        String server = StandInServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity starts an activity for a result during setup. Answering it with RESULT_OK
        // and no data lets the app go on as if that step succeeded. If nothing had been started,
        // getNextStartedActivityForResult would give null and this line would throw.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        DaoSession daoSession = ((StandardApp) main.getApplication()).getDaoSession();
        // One row is for today and one for tomorrow, so a list that keeps only today's sessions
        // holds exactly one item, C2.
        daoSession.getPollingConferenceDao().insert(new PollingConference("C2", "Research symposium", DateUtils.today(), "11:00", "12:30"));
        daoSession.getPollingConferenceDao().insert(new PollingConference("C3", "Clinical workshop", tomorrow(), "09:00", "11:00"));
        Fragment list = open(main, "M11A");

        PollingListBinding binding = DataBindingUtil.getBinding(list.getView());
        assertEquals(1, binding.list.getAdapter().getItemCount());
        // The click's work is posted to the main looper, and idling runs it so the web view has
        // loaded a URL before it is read.
        binding.list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The ? is escaped because it is a regex quantifier. The user id must be exactly 36 hex
        // digits or dashes, the length of a UUID string (32 digits plus 4 dashes).
        assertTrue(url, url.matches("http://" + server + "/event/apiv1/Polling\\?SessionID=C2&UserID=[-0-9a-f]{36}"));

        // the page is a form that posts its answer back to the same address
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        // With doOutput set, HttpURLConnection sends a POST. getInputStream then sends the written
        // body and reads the page returned for it.
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("answer=Agree".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // "Agree: 1" holds only if no other answer for C2 is already kept on the server.
            assertTrue(page, page.contains("Poll: Research symposium") && page.contains("<li>Agree: 1</li>"));
        }
    }

    public static String tomorrow() {
        // Adds 86,400,000 ms (24 × 3600 × 1000) to now and formats the result in the default time
        // zone, e.g. "8 November" when today is "7 November".
        return new SimpleDateFormat("d MMMM", Locale.ENGLISH).format(System.currentTimeMillis() + 24 * 3600 * 1000L);
    }

    public static Fragment open(MainActivity main, String menuId) {
        // The menu row is loaded from the app's database, so only ids the app has stored work
        // here. Idling afterwards lets the fragment transaction run before the container is read.
        main.onMenuSelected(((StandardApp) main.getApplication()).getDaoSession().getMenuDao().load(menuId));
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
