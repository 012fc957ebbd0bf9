/*
 * Holds one inbox message: id, title, content, sender, a date kept as text and a read flag.
 * getCalendar turns the date text into a Calendar, and compareTo orders messages by that parsed
 * time, so sorting Inbox objects puts them in date order. Every comparison parses both dates
 * again; nothing is cached.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.ui.base.adapter.Identifiable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Inbox implements Identifiable<Inbox> {
    private String id;
    private String title;
    private String content;
    private String from;
    /**
     * Kept as the raw text from the DATE column; its format is checked only when getCalendar
     * parses it, not when it is set.
     */
    private String date;
    /**
     * Stored by InboxDao as 1 for true and 0 for false in the IS_READ column.
     */
    private boolean isRead;


    public Inbox(String id, String title, String content, String from, String date, boolean isRead) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.from = from;
        this.date = date;
        this.isRead = isRead;
    }

    public Inbox() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /** Dates are written "yyyy-MM-dd HH:mm:ss"; text that does not parse gives null. */
    public Calendar getCalendar() {
        try {
            Calendar c = Calendar.getInstance();
            // A new SimpleDateFormat is built on every call, and Locale.US keeps digit and field
            // parsing the same on any device locale; the text is read in the device's default time
            // zone.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
            return c;
        } catch (ParseException e) {
            // A parse failure is only printed; the method then falls through to the final return
            // of null.
            e.printStackTrace();
        }
        return null;
    }

    /** Oldest first. */
    @Override
    public int compareTo(Inbox o) {
        // Both date strings are parsed afresh on each call, so sorting n messages costs on the
        // order of n log n pairs of parses.
        return getCalendar().compareTo(o.getCalendar());
    }
}
