/*
 * Holds one saved bookmark: the item it points to, its type, the title and details shown for it,
 * and a calendar event id. create builds one from an exhibitor, speaker or conference loaded
 * through the DaoSession. compareTo orders bookmarks by type, then by title.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.ui.base.adapter.Identifiable;

public class Bookmark implements Identifiable<Bookmark> {
    private String id;
    private String bookmarkType;
    private String itemId;
    private String title;
    private String details;
    private long calendarEventId;


    public Bookmark(String id, String bookmarkType, String itemId, String title, String details, long calendarEventId) {
        this.id = id;
        this.bookmarkType = bookmarkType;
        this.itemId = itemId;
        this.title = title;
        this.details = details;
        this.calendarEventId = calendarEventId;
    }

    public Bookmark() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookmarkType() {
        return bookmarkType;
    }

    public void setBookmarkType(String bookmarkType) {
        this.bookmarkType = bookmarkType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public long getCalendarEventId() {
        return calendarEventId;
    }

    public void setCalendarEventId(long calendarEventId) {
        this.calendarEventId = calendarEventId;
    }

    /**
     * A bookmark of the item of the given type ("Exhibitor", "Speaker" or "Conference") with the
     * given id; its title and details are copied from the item, which must exist.
     */
    public static Bookmark create(String type, String itemId, DaoSession session) {
        String title;
        String details;
        // The type string picks the DAO; any value other than "Exhibitor" or "Speaker", including
        // a misspelt one, falls to the conference branch.
        switch (type) {
            case "Exhibitor":
                ExhibitingCompany exhibitor = session.getExhibitingCompanyDao().load(itemId);
                title = exhibitor.getName();
                details = exhibitor.getHall();
                break;
            case "Speaker":
                Speaker speaker = session.getSpeakerDao().load(itemId);
                title = speaker.getFullName();
                details = speaker.getCompany();
                break;
            default:
                Conference conference = session.getConferenceDao().load(itemId);
                title = conference.getTitle();
                // Details read as date, a space, start time, " - ", end time: a date D with times
                // 09:00 and 10:30 gives "D 09:00 - 10:30", and a null part shows as "null".
                details = conference.getDate() + " " + conference.getStartTime() + " - " + conference.getEndTime();
                break;
        }
        // The id joins type and item id, so "Speaker" with item 42 gets "Speaker:42", and
        // bookmarking the same item again yields the same id. calendarEventId starts at 0.
        return new Bookmark(type + ":" + itemId, type, itemId, title, details, 0);
    }

    /** Grouped by type, then by title. */
    @Override
    public int compareTo(Bookmark o) {
        // Types compare case-sensitively and titles ignoring case, so two exhibitor bookmarks
        // titled "beta" and "Alpha" order Alpha first. Both fields must be non-null or this
        // throws.
        int byType = bookmarkType.compareTo(o.bookmarkType);
        return byType != 0 ? byType : title.compareToIgnoreCase(o.title);
    }
}
