/*
 * Follows the Conference menu from its category list to a track's sessions, grouped by day, and
 * into one session's detail page. Each test starts from a guest login with data from
 * StandInServer, then uses helpers that click through the screens and drain the main looper after
 * every step. The calendar test stubs the device's calendar list and presses the favourite button
 * through a denied and then a granted calendar permission. It checks the stored bookmark, the
 * inserted and deleted events and the button's activated state.
 */
package com.brisabex.standard.ui.conference;

import static com.brisabex.standard.ui.base.IndexedListFragmentTest.current;
import static com.brisabex.standard.ui.base.IndexedListFragmentTest.openSideMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ConferenceCategoriesBinding;
import com.brisabex.standard.binding.ConferenceFragmentBinding;
import com.brisabex.standard.binding.ConferenceRowBinding;
import com.brisabex.standard.binding.SpeakerItemBase;
import com.brisabex.standard.data.remote.StandInServer;
import com.brisabex.standard.model.Bookmark;
import com.brisabex.standard.model.BookmarkDao;
import com.brisabex.standard.share.StandardApp;
import com.brisabex.standard.ui.home.MainActivity;
import com.brisabex.standard.ui.home.MainActivityTest;
import com.brisabex.standard.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConferenceTest {

    private MainActivity main;

    @Before
    public void openConferenceMenu() throws Exception {
        StandInServer.start();
        main = MainActivityTest.continueAsGuest(Robolectric.buildActivity(LoginActivity.class).setup().get());
        openSideMenu(main, "Conference");
    }

    @Test
    public void aCategoryListsItsSessionsWithSubSessionsByDay() {
        ExpandableListView sessions = openClinicalTrack();
        // day 1: Opening plenary, which opens to its two sub-sessions
        assertEquals(Arrays.asList("09:00-10:30 Opening plenary"), rows(sessions));
        // Clicking a session that has sub-sessions expands it in place, and the sub-sessions
        // appear as the rows directly after it.
        sessions.performItemClick(sessions.getChildAt(0), 0, 0);
        idle();
        assertEquals(Arrays.asList("09:00-10:30 Opening plenary", "09:15-10:00 Keynote: care in the next decade",
                "10:00-10:30 Panel discussion"), rows(sessions));

        // Choosing the second day replaces the track's sessions with that day's sessions.
        openSecondDay();
        assertEquals(Arrays.asList("09:00-11:00 Clinical workshop"), rows(sessions));
    }

    @Test
    public void aSessionListsItsSpeakersByCategory() {
        ConferenceFragmentBinding detail = openClinicalWorkshop();
        assertEquals("Clinical workshop", detail.titleText.getText().toString());
        List<String> speakers = new ArrayList<>();
        for (int i = 0; i < detail.speakerList.getChildCount(); i++) {
            SpeakerItemBase row = DataBindingUtil.getBinding(detail.speakerList.getChildAt(i));
            // the category heads the first row of each category
            speakers.add((row.titleView.getVisibility() == View.VISIBLE ? row.titleView.getText() + ": " : "")
                    + row.nameView.getText() + " (" + row.companyView.getText() + ")");
        }
        // Bernard Lim's row has no heading because it shares the Speaker category with the row
        // above.
        assertEquals(Arrays.asList("Chairperson: Chitra Rao (Health Institute)", "Speaker: Alice Tan (City Hospital)",
                "Bernard Lim (Northern University)"), speakers);
    }

    @Test
    public void bookmarkAddsACalendarEventOnceTheCalendarIsGranted() {
        ConferenceFragmentBinding detail = openClinicalWorkshop();
        BookmarkDao bookmarks = ((StandardApp) main.getApplication()).getDaoSession().getBookmarkDao();
        ShadowContentResolver calendar = shadowOf(main.getContentResolver());
        String[] permission = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        // the device's calendars that take events, its primary one first
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        // Two calendars are returned, and the event must go to the first row's calendar, id 7, not
        // to id 2.
        calendars.setResults(new Object[][]{{7L}, {2L}});
        // The shadow resolver answers any query on Calendars.CONTENT_URI with this cursor,
        // whatever its selection.
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);

        // Without the calendar permissions, the first tap only asks for them, with request code
        // 20, and stores nothing yet.
        detail.favoriteButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(20, request.requestCode);
        // denied: nothing stored, and no second request
        main.onRequestPermissionsResult(20, permission, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The last request being the same object shows that the denial triggered no new request.
        assertSame(request, shadowOf(main).getLastRequestedPermission());
        assertEquals(0, bookmarks.count());
        assertTrue(calendar.getInsertStatements().isEmpty());

        // The permissions are granted on the application before the result arrives, so any
        // permission check made while handling the result passes.
        shadowOf(main.getApplication()).grantPermissions(permission);
        main.onRequestPermissionsResult(20, permission, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        // The bookmark holds the session id C3 and the id of the calendar event it created, which
        // is used below to check the deletion.
        Bookmark bookmark = bookmarks.loadAll().get(0);
        assertEquals("C3", bookmark.getItemId());
        ShadowContentResolver.InsertStatement event = calendar.getInsertStatements().get(0);
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getUri());
        assertEquals("Clinical workshop", event.getContentValues().getAsString(CalendarContract.Events.TITLE));
        assertEquals(7L, (long) event.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertTrue(detail.favoriteButton.isActivated());

        // a second tap removes the bookmark and its calendar event
        detail.favoriteButton.performClick();
        // The second tap needs no permission request, since both permissions are already granted.
        idle();
        assertEquals(0, bookmarks.count());
        // Only the one event is removed, addressed by appending the stored event id to the Events
        // URI.
        assertEquals(CalendarContract.Events.CONTENT_URI.buildUpon()
                .appendPath(String.valueOf(bookmark.getCalendarEventId())).build(), calendar.getDeletedUris().get(0));
        assertFalse(detail.favoriteButton.isActivated());
    }

    /** From the conference menu's category list to the Clinical Track's sessions. */
    private ExpandableListView openClinicalTrack() {
        ConferenceCategoriesBinding categories = DataBindingUtil.getBinding(current(main).getView());
        // Tapping the first category reveals the list of category names, which is checked for
        // visibility and for its second entry before row 0 is picked.
        categories.firstCategory.performClick();
        ListView names = categories.categoryList;
        assertEquals(View.VISIBLE, names.getVisibility());
        assertEquals("Research Track", names.getAdapter().getItem(1));
        names.performItemClick(null, 0, 0);
        idle();
        return current(main).getView().findViewById(R.id.conference_list);
    }

    /** Clinical Track, day 2, its one session. */
    private ConferenceFragmentBinding openClinicalWorkshop() {
        ExpandableListView sessions = openClinicalTrack();
        openSecondDay();
        sessions.performItemClick(sessions.getChildAt(0), 0, 0);
        idle();
        return DataBindingUtil.getBinding(current(main).getView());
    }

    private void openSecondDay() {
        RecyclerView days = current(main).getView().findViewById(R.id.day_list);
        // Clinical Track spans exactly two days, and the second day's holder is already bound, so
        // it can be found by adapter position.
        assertEquals(2, days.getAdapter().getItemCount());
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
    }

    /** What the session rows show, top to bottom: each row's time, then its title. */
    private static List<String> rows(ExpandableListView sessions) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < sessions.getChildCount(); i++) {
            // Each child view of the expandable list carries a ConferenceRowBinding, so only rows
            // on screen are read, in screen order.
            ConferenceRowBinding row = DataBindingUtil.getBinding(sessions.getChildAt(i));
            rows.add(row.timeView.getText() + " " + row.titleView.getText());
        }
        return rows;
    }

    /**
     * Unlike IndexedListFragmentTest.idle, this drains the main looper once without sleeping, so
     * it waits for nothing running on another thread.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
