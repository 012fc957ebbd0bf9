/*
 * Reads distinct column values and filtered row lists from the local database for the event,
 * poster and conference tables. The date and category helpers run raw SELECT DISTINCT queries
 * through the session's database and copy the first column of each cursor row into a new list. The
 * list helpers use the DAO query builders and sort the entities by their natural order. Each
 * overload without a category passes null, which the full method treats like an empty string, so
 * no category filter is applied.
 */
package com.brisabex.standard.data.query;

import android.database.Cursor;
import android.text.TextUtils;

import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.ConferenceDao;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.EPosterDao;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.EventDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DistinctQueries {

    /**
     * Builds one statement whose WHERE clause and argument array appear together only when
     * category is non-empty, so the single ? always has exactly one bound value. With category
     * "Talks" the query is limited to that category; with null or "" it returns every distinct
     * date. Dates come back in cursor order, unsorted.
     */
    public static ArrayList<String> getEventDates(DaoSession daoSession, String category) {
        ArrayList<String> dates = new ArrayList<>();

        String sql = "SELECT DISTINCT " + EventDao.Properties.Date.columnName + " FROM " + "EVENT" +
                (TextUtils.isEmpty(category) ? "" : " WHERE " + EventDao.Properties.Category.columnName + " = ?");
        Cursor cursor = daoSession.getDatabase().rawQuery(sql, TextUtils.isEmpty(category) ? null : new String[]{category});
        while (cursor.moveToNext()) {
            dates.add(cursor.getString(0));
        }
        cursor.close();
        return dates;
    }

    public static ArrayList<String> getEventDates(DaoSession daoSession) {

        return getEventDates(daoSession, null);
    }

    public static ArrayList<String> getPosterCategories(DaoSession daoSession) {
        ArrayList<String> categories = new ArrayList<>();
        String sql = "SELECT DISTINCT " + EPosterDao.Properties.Category.columnName + " FROM EPOSTER";
        Cursor cursor = daoSession.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            categories.add(cursor.getString(0));
        }
        cursor.close();
        // Only the poster categories are sorted; the date lists keep whatever order the database
        // returns.
        Collections.sort(categories);
        return categories;
    }

    public static ArrayList<String> getConferenceDates(DaoSession daoSession, String category) {
        ArrayList<String> dates = new ArrayList<>();
        // Gives the same result as the event version, but as two branches that each open and close
        // their own cursor.
        if (TextUtils.isEmpty(category)) {
            String sql = "SELECT DISTINCT " + ConferenceDao.Properties.Date.columnName + " FROM CONFERENCE";
            Cursor cursor = daoSession.getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()) {
                dates.add(cursor.getString(0));
            }
            cursor.close();
        } else {
            String sql = "SELECT DISTINCT " + ConferenceDao.Properties.Date.columnName + " FROM CONFERENCE" +
                    " WHERE " + ConferenceDao.Properties.Category.columnName + " = ?";
            Cursor cursor = daoSession.getDatabase().rawQuery(sql, new String[]{category});
            while (cursor.moveToNext()) {
                dates.add(cursor.getString(0));
            }
            cursor.close();
        }
        return dates;
    }

    public static ArrayList<String> getConferenceDates(DaoSession daoSession) {
        return getConferenceDates(daoSession, null);
    }

    public static ArrayList<Conference> getConferences(DaoSession session, String date, String category) {
        List<Conference> conferences;
        // An empty category selects by date alone; otherwise both conditions are added and must
        // both match.
        if (TextUtils.isEmpty(category))
            conferences = session.getConferenceDao().queryBuilder()
                    .where(ConferenceDao.Properties.Date.eq(date))
                    .list();
        else
            conferences = session.getConferenceDao().queryBuilder()
                    .where(ConferenceDao.Properties.Category.eq(category))
                    .where(ConferenceDao.Properties.Date.eq(date))
                    .list();
        // Sorting uses the entity's own compareTo, so the result order is set by Conference, not
        // by the query.
        Collections.sort(conferences);
        return (ArrayList<Conference>) conferences;
    }

    public static ArrayList<Conference> getConferences(DaoSession session, String date) {
        return getConferences(session, date, null);
    }

    public static ArrayList<Event> getEvents(DaoSession session, String date, String category) {
        List<Event> events;
        if (TextUtils.isEmpty(category))
            events = session.getEventDao().queryBuilder()
                    .where(EventDao.Properties.Date.eq(date))
                    .list();
        else
            events = session.getEventDao().queryBuilder()
                    .where(EventDao.Properties.Date.eq(date))
                    .where(EventDao.Properties.Category.eq(category))
                    .list();
        // As with conferences, the returned order comes from Event's compareTo.
        Collections.sort(events);
        return (ArrayList<Event>) events;
    }

    public static ArrayList<Event> getEvents(DaoSession session, String date) {
        return getEvents(session, date, null);
    }
}
