/*
 * Drives the event schedule end to end under Robolectric. A guest login reaches MainActivity, the
 * side menu opens the Event page, and the test reads its two RecyclerViews, one listing days and
 * one listing events. Picking the second day must replace the event rows. Tapping an event must
 * then make EventDetailFragment the current fragment, bound to that event.
 */
package com.brisabex.standard.ui.event;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.EventBaseBinding;
import com.brisabex.standard.binding.EventBinding;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.home.MainActivityTest;
import com.brisabex.standard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventListFragmentTest {

    @Test
    public void theScheduleSwitchesDaysAndAnEventOpensItsDetail() throws Exception {
        // The server has to be up before the login flow, because continueAsGuest waits for the
        // download against it to finish.
        StandInServer.start();
        MainActivity main = MainActivityTest.continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());
        openSideMenu(main, "Event");
        // Both lists are looked up once and reused, so the later assertions depend on the page
        // keeping these same RecyclerView instances when the day changes.
        RecyclerView days = current(main).getView().findViewById(R.id.day_list);
        RecyclerView events = current(main).getView().findViewById(R.id.event_list);
        // day 1 in order of time
        assertEquals(Arrays.asList("Exhibition tour", "Welcome reception"), titles(events));

        // Adapter position 1 is the second day. The click's work is posted, so the main looper is
        // idled before the event rows are read again.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Gala dinner"), titles(events));

        events.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads current(main) after the idle, so it returns the detail fragment rather
        // than the list; that fragment's root view carries the EventBaseBinding.
        EventBaseBinding detail = DataBindingUtil.getBinding(current(main).getView());
        assertEquals(EventDetailFragment.class, current(main).getClass());
        assertEquals("Gala dinner", detail.titleText.getText().toString());
        assertEquals("202", detail.boothName.getText().toString());
    }

    /**
     * Reads titles only from rows the RecyclerView has laid out as children, so an event scrolled
     * out of view would be missing from the result.
     */
    private static List<String> titles(RecyclerView events) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < events.getChildCount(); i++) {
            EventBinding row = DataBindingUtil.getBinding(events.getChildAt(i));
            titles.add(row.titleView.getText().toString());
        }
        return titles;
    }
}
