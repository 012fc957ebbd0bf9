/*
 * Checks DistinctQueries against a small set of conferences, events and posters stored in the
 * app's DAO session under Robolectric. The expected lists fix the rules the queries keep: each
 * value appears once, day lists can be filtered by category, category matches are exact, and one
 * day's sessions come back in start-time order.
 */
package com.brisabex.standard.data.query;

import static org.junit.Assert.assertEquals;

import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.EPoster;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.share.StandardApp;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DistinctQueriesTest {

    @Test
    public void distinctDatesCategoriesAndTheDaysSessionsInOrder() {
        // The rows go into the same session that the app's own code reads from.
        DaoSession s = ((StandardApp) RuntimeEnvironment.getApplication()).getDaoSession();
        // C4 differs from C1 and C2 only by its lower-case category, and the start times are
        // inserted out of order. This lets the assertions show both exact category matching and
        // time ordering.
        s.getConferenceDao().insertInTx(
                new Conference("C1", "Late", "8 November", "14:00", "15:00", "", "B1", "Energy", null, "Yes"),
                new Conference("C2", "Early", "8 November", "09:00", "10:00", "", "B1", "Energy", null, "No"),
                new Conference("C3", "Other day", "7 November", "09:00", "10:00", "", "B1", "Water", null, "No"),
                new Conference("C4", "Lower case", "8 November", "11:00", "12:00", "", "B1", "energy", null, "No"));
        s.getEventDao().insertInTx(
                new Event("E1", "Dinner", "8 November", "19:00", null, "", "B1", "Social"),
                new Event("E2", "Tour", "9 November", "10:00", null, "", "B1", "Visit"),
                new Event("E3", "Lunch", "8 November", "12:00", null, "", "B1", "Social"));
        s.getEPosterDao().insertInTx(new EPoster("P1", "t", "a", "v", "Water", ""),
                new EPoster("P2", "t", "a", "v", "Energy", ""), new EPoster("P3", "t", "a", "v", "Water", ""));

        // C1's day is expected before C3's day, although it sorts after it as text. The three rows
        // on C1's day give a single entry.
        assertEquals(Arrays.asList("8 November", "7 November"), DistinctQueries.getConferenceDates(s));
        assertEquals(Arrays.asList("7 November"), DistinctQueries.getConferenceDates(s, "Water"));
        assertEquals(Arrays.asList("8 November", "9 November"), DistinctQueries.getEventDates(s));
        assertEquals(Arrays.asList("9 November"), DistinctQueries.getEventDates(s, "Visit"));
        // The posters are stored as Water, Energy, Water, but the expected list is alphabetical
        // and has no repeat.
        assertEquals(Arrays.asList("Energy", "Water"), DistinctQueries.getPosterCategories(s));

        // Ordered by start time: C2 at 09:00, then C4 at 11:00, then C1 at 14:00, whatever the
        // insertion order.
        assertEquals(Arrays.asList("C2", "C4", "C1"), ids(DistinctQueries.getConferences(s, "8 November")));
        // C4's lower-case "energy" is left out, so the category must match exactly, case included.
        assertEquals(Arrays.asList("C2", "C1"), ids(DistinctQueries.getConferences(s, "8 November", "Energy")));
        ArrayList<String> events = new ArrayList<>();
        // Only E1 and E3 share both the day and the category; E3 at 12:00 comes before E1 at
        // 19:00.
        for (Event e : DistinctQueries.getEvents(s, "8 November", "Social")) events.add(e.getId());
        assertEquals(Arrays.asList("E3", "E1"), events);
    }

    /**
     * Reduces the conferences to their ids, so the lists compare as plain strings.
     */
    private static ArrayList<String> ids(ArrayList<Conference> conferences) {
        ArrayList<String> ids = new ArrayList<>();
        for (Conference c : conferences) ids.add(c.getId());
        return ids;
    }
}
