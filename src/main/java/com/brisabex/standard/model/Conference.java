/*
 * Holds one session's fields as strings, as read from and written to the CONFERENCE table by
 * ConferenceDao, and derives display and time values from them on demand. The HTML brief is turned
 * into styled text on every call. The date is combined with the start or end time into a Calendar
 * through DateUtils. Sessions order by that start Calendar, so sorting a list parses both
 * sessions' times again on each comparison.
 */
package com.brisabex.standard.model;

import android.text.Html;
import android.text.Spanned;

import com.brisabex.standard.ui.base.adapter.Identifiable;
import com.brisabex.standard.util.DateUtils;

import java.util.Calendar;

public class Conference implements Identifiable<Conference> {
    private String id;
    private String title;
    /**
     * Kept apart from startTime and endTime; both Calendar getters pass it in as the day that the
     * time of day belongs to.
     */
    private String date;
    private String startTime;
    private String endTime;
    private String brief;
    private String boothId;
    private String category;
    private String mainConferenceId;
    private String liveQA;


    /**
     * Argument order matches the column order ConferenceDao reads from a cursor, id first and
     * liveQA last. All ten are strings, so swapping two of them compiles but silently swaps
     * columns.
     */
    public Conference(String id, String title, String date, String startTime, String endTime, String brief, String boothId, String category, String mainConferenceId, String liveQA) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.brief = brief;
        this.boothId = boothId;
        this.category = category;
        this.mainConferenceId = mainConferenceId;
        this.liveQA = liveQA;
    }

    /**
     * Every field stays null until set through the setters.
     */
    public Conference() {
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBoothId() {
        return boothId;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMainConferenceId() {
        return mainConferenceId;
    }

    public void setMainConferenceId(String mainConferenceId) {
        this.mainConferenceId = mainConferenceId;
    }

    public String getLiveQA() {
        return liveQA;
    }

    public void setLiveQA(String liveQA) {
        this.liveQA = liveQA;
    }

    /** brief holds HTML. */
    public Spanned getBriefToDisplay() {
        // Html.fromHtml parses the markup into a styled Spanned on each call; nothing is cached,
        // so binding the same session twice parses it twice.
        return Html.fromHtml(brief);
    }

    public Calendar getCalendarStartTime() {
        // Time of day goes first and date second, the same order getCalendarEndTime uses.
        return DateUtils.parseDateTime(startTime, date);
    }

    public Calendar getCalendarEndTime() {
        return DateUtils.parseDateTime(endTime, date);
    }

    /** Sessions run in order of their start. */
    @Override
    public int compareTo(Conference o) {
        // Calendar.compareTo compares instants. A 09:00 session sorts before a 14:00 one on the
        // same date, and a session on an earlier date sorts first whatever its time; equal start
        // instants give 0.
        return getCalendarStartTime().compareTo(o.getCalendarStartTime());
    }
}
