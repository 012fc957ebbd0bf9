package com.brisabex.standard.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.support.v4.app.ActivityCompat;

import com.brisabex.standard.model.Conference;

public final class CalendarHelper {

  /**
   * Returns the new event id, or -1 when permission had to be requested or the insert failed.
   * After a grant, the caller must call again.
   */
  public static long addConferenceToCalendar(Activity activity, Conference conference, String location) {
    ContentResolver cr = activity.getContentResolver();
    ContentValues values = new ContentValues();

    values.put(Events.DTSTART, conference.getCalendarStartTime().getTimeInMillis());
    values.put(Events.DTEND, conference.getCalendarEndTime().getTimeInMillis());
    values.put(Events.TITLE, conference.getTitle());
    values.put(Events.DESCRIPTION, conference.getBriefToDisplay().toString());
    values.put(Events.CALENDAR_ID, 3L);
    values.put(Events.EVENT_LOCATION, location);
    values.put(Events.EVENT_TIMEZONE, "Asia/Kuala_Lumpur");
    values.put(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);

    int hasWriteCalendarPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
    if (hasWriteCalendarPermission != PackageManager.PERMISSION_GRANTED) {
      // Request code 20 is the code the activity's onRequestPermissionsResult receives for this
      // request.
      ActivityCompat.requestPermissions(activity,
          new String[] {Manifest.permission.WRITE_CALENDAR},
          20);
      return -1;
    } else {
      Uri uri = cr.insert(Events.CONTENT_URI, values);
      // The inserted row's URI ends in its event id, which is the id deleteCalendarEvent expects.
      return uri != null ? Long.parseLong(uri.getLastPathSegment()) : -1;
    }
  }

  public static int deleteCalendarEvent(Context context, long eventId) {
    ContentResolver cr = context.getContentResolver();
    Uri deleteUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
    return cr.delete(deleteUri, null, null);
  }

}
