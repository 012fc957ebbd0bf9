/*
 * Holds a session's id, title, date and start and end times as text, and orders sessions by when
 * they start. compareTo combines startTime with date through DateUtils.parseDateTime.
 * PollingConferenceDao persists the same five fields.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.ui.base.adapter.Identifiable;
import com.brisabex.standard.util.DateUtils;

public class PollingConference implements Identifiable<PollingConference> {
    private String id;
    private String title;
    private String date;
    private String startTime;
    private String endTime;


    public PollingConference(String id, String title, String date, String startTime, String endTime) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public PollingConference() {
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

    /** Sessions run in order of their start. */
    @Override
    public int compareTo(PollingConference o) {
        // Sorts in ascending order: the session that starts earlier gives a negative result and
        // sorts first, and equal starts compare as 0. Title and endTime play no part in the
        // ordering.
        return DateUtils.parseDateTime(startTime, date).compareTo(DateUtils.parseDateTime(o.startTime, o.date));
    }
}
