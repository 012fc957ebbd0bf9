package com.brisabex.standard.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.support.v4.app.ActivityCompat;

import com.brisabex.standard.model.Conference;

public final class CalendarHelper {

  /** The request code of the calendar permission request, which the activity passes on. */
  public static final int REQUEST_CALENDAR_PERMISSION = 20;

  /**
   * Returns the new event id, or -1 when permission had to be requested, no calendar takes events
   * or the insert failed.
   * After a grant, the caller must call again.
   */
  public static long addConferenceToCalendar(Activity activity, Conference conference, String location) {
    ContentResolver cr = activity.getContentResolver();
    ContentValues values = new ContentValues();

    values.put(Events.DTSTART, conference.getCalendarStartTime().getTimeInMillis());
    values.put(Events.DTEND, conference.getCalendarEndTime().getTimeInMillis());
    values.put(Events.TITLE, conference.getTitle());
    values.put(Events.DESCRIPTION, conference.getBriefToDisplay().toString());
    values.put(Events.EVENT_LOCATION, location);
    values.put(Events.EVENT_TIMEZONE, "Asia/Kuala_Lumpur");
    values.put(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);

    int hasWriteCalendarPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
    // Finding the calendar reads the list of calendars, which takes the read permission too.
    int hasReadCalendarPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR);
    if (hasWriteCalendarPermission != PackageManager.PERMISSION_GRANTED
        || hasReadCalendarPermission != PackageManager.PERMISSION_GRANTED) {
      // This request code is the one the activity's onRequestPermissionsResult receives.
      ActivityCompat.requestPermissions(activity,
          new String[] {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
          REQUEST_CALENDAR_PERMISSION);
      return -1;
    } else {
      long calendarId = findCalendarId(cr);
      // Without a calendar that takes events, nothing is inserted.
      if (calendarId == -1) {
        return -1;
      }
      values.put(Events.CALENDAR_ID, calendarId);
      Uri uri = cr.insert(Events.CONTENT_URI, values);
      // The inserted row's URI ends in its event id, which is the id deleteCalendarEvent expects.
      return uri != null ? Long.parseLong(uri.getLastPathSegment()) : -1;
    }
  }

  /**
   * Returns the id of a visible calendar that events may be added to, the account's primary one
   * first, or -1 when there is none.
   */
  private static long findCalendarId(ContentResolver cr) {
    Cursor cursor = cr.query(Calendars.CONTENT_URI, new String[] {Calendars._ID},
        Calendars.VISIBLE + " = ? AND " + Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
        new String[] {"1", String.valueOf(Calendars.CAL_ACCESS_CONTRIBUTOR)},
        Calendars.IS_PRIMARY + " DESC");
    if (cursor == null) {
      return -1;
    }
    try {
      return cursor.moveToFirst() ? cursor.getLong(0) : -1;
    } finally {
      cursor.close();
    }
  }

  public static int deleteCalendarEvent(Context context, long eventId) {
    ContentResolver cr = context.getContentResolver();
    Uri deleteUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
    return cr.delete(deleteUri, null, null);
  }

}
