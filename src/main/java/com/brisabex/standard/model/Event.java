package com.brisabex.standard.model;

import android.text.Html;
import android.text.Spanned;

import com.brisabex.standard.ui.base.adapter.Identifiable;
import com.brisabex.standard.util.DateUtils;

/**
 * Holds one scheduled event: title, date and time as strings, an image reference, an HTML brief, a
 * booth id and a category. getBriefToDisplay turns the brief into styled text for display.
 * compareTo orders events by combining time and date through DateUtils.parseDateTime. A list
 * sorted with it therefore follows the parsed start moments rather than the text of the strings.
 */
public class Event implements Identifiable<Event> {
    private String id;
    private String title;
    private String date;
    private String time;
    private String image;
    private String brief;
    private String boothId;
    private String category;


    public Event(String id, String title, String date, String time, String image, String brief, String boothId, String category) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
        this.image = image;
        this.brief = brief;
        this.boothId = boothId;
        this.category = category;
    }

    public Event() {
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /** brief holds HTML. */
    public Spanned getBriefToDisplay() {
        // Html.fromHtml parses the markup into a Spanned, so tags such as bold render as styles
        // instead of appearing as literal text.
        return Html.fromHtml(brief);
    }

    /** Events run in order of their start. */
    @Override
    public int compareTo(Event o) {
        // Both sides are parsed the same way, time first and then date, and only the parsed values
        // are compared; the raw date and time strings are never compared directly.
        return DateUtils.parseDateTime(time, date).compareTo(DateUtils.parseDateTime(o.time, o.date));
    }
}
