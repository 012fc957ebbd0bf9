/*
 * Parses and formats dates with two shared UK-locale patterns. Both parse methods return a
 * Calendar in the default time zone, or null when the date text fails to parse. formatTimeBetween
 * turns the gap between two instants into a relative phrase, and formatTimeAgo measures that gap
 * up to the current clock.
 */
package com.brisabex.standard.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
  private static final DateFormat dayMonthFormat = new SimpleDateFormat("d MMM", Locale.UK);
  private static final DateFormat dayMonthYearFormat = new SimpleDateFormat("d/M/yyyy", Locale.UK);

  public static Calendar parseDayMonth(String dateText) {
    try {
      Calendar c = Calendar.getInstance();
      // Only day and month come from the text, so the year stays at the 1970 default that
      // DateFormat uses for missing fields.
      c.setTime(dayMonthFormat.parse(dateText));
      return c;
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static Calendar parseDateTime(String timeText, String dateText) {
    // Removing colons and spaces turns "09:30" or "09 30" into "0930": the first two digits are
    // the hour and the next two the minutes. Shorter text throws from substring, and non-digits
    // throw NumberFormatException, since only ParseException is caught.
    String cleanTimeText = timeText.replace(":", "").replace(" ", "");
    try {
      int hourOfDay = Integer.parseInt(cleanTimeText.substring(0, 2));
      int minute = Integer.parseInt(cleanTimeText.substring(2, 4));
      Calendar c = Calendar.getInstance();
      int currentYear = c.get(Calendar.YEAR);
      // Dates without a year are taken to be in the current year
      if (dateText.contains("/")) c.setTime(dayMonthYearFormat.parse(dateText));
      else {
        c.setTime(dayMonthFormat.parse(dateText));
        c.set(Calendar.YEAR, currentYear);
      }
      c.set(Calendar.HOUR_OF_DAY, hourOfDay);
      c.set(Calendar.MINUTE, minute);
      return c;
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String formatTimeBetween(
      final long creationTime, final long currentTime) {
    long diff = currentTime - creationTime;
    // Each unit takes whole multiples and leaves the remainder for the next. For example, 9 days 3
    // hours gives weeks 1, days 2, hours 3.
    long weeks = diff / (7 * 24 * 60 * 60 * 1000);
    diff %= (7 * 24 * 60 * 60 * 1000);
    long days = diff / (24 * 60 * 60 * 1000);
    diff %= (24 * 60 * 60 * 1000);
    long hours = diff / (60 * 60 * 1000);
    diff %= (60 * 60 * 1000);
    long mins = diff / (60 * 1000);
    diff %= (60 * 1000);
    long second = diff / 1000;

    // Only the largest nonzero unit is shown, so 9 days reads "1 week ago". More than four weeks,
    // for example 40 days with weeks 5, shows the creation date instead.
    String suffix = "";

    // Been a month
    if (weeks > 4) suffix = dayMonthFormat.format(new Date(creationTime));
    else if (weeks > 0) {
      if (weeks > 1) suffix = weeks + " weeks ago";
      else suffix = weeks + " week ago";
    } else if (days > 0)
      suffix = days > 1 ? days + " days ago" : days + " day ago";
    else if (hours > 0)
      suffix = hours > 1 ? hours + " hours ago" : hours + " hour ago";
    else if (mins > 0)
      suffix = mins > 1 ? mins + " mins ago" : mins + " min ago";
    else suffix = second > 1 ? second + " seconds ago" : second + " second ago";

    return suffix;
  }

  public static String formatTimeAgo(final long creationTime) {
    return formatTimeBetween(creationTime, System.currentTimeMillis());
  }

  // "d MMMM" SimpleDateFormat style
  public static String today() {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(System.currentTimeMillis());
    return c.get(Calendar.DAY_OF_MONTH) + " " + c.getDisplayName(Calendar.MONTH,
        Calendar.LONG, Locale.ENGLISH);

  }

}
