/*
 * Holds one news item as text fields and orders items by update time. getCalendar parses
 * updatedDate with a fixed pattern, and compareTo uses the result to sort newer items before older
 * ones. NewsDao stores the same five fields.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.ui.base.adapter.Identifiable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class News implements Identifiable<News> {
    private String id;
    private String title;
    private String content;
    private String picture;
    private String updatedDate;


    public News(String id, String title, String content, String picture, String updatedDate) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.picture = picture;
        this.updatedDate = updatedDate;
    }

    public News() {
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /** Dates are written "yyyy-MM-dd HH:mm:ss"; text that does not parse gives null. */
    public Calendar getCalendar() {
        try {
            // A new formatter is built on each call, and Locale.US keeps parsing independent of
            // the device language.
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(updatedDate));
            return c;
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and control falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /** Newest first. */
    @Override
    public int compareTo(News o) {
        // The arguments are swapped relative to natural order. If this item is older than o, o's
        // calendar is later, the result is positive and this item sorts after o.
        return o.getCalendar().compareTo(getCalendar());
    }
}
