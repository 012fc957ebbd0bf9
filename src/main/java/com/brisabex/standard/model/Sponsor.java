/*
 * Sponsor record kept as plain strings. It is filled either by the six-argument constructor, which
 * SponsorDao.readEntity calls in column order, or by the no-argument constructor and the setters.
 * getContentToDisplay turns the stored HTML content into styled text for a view.
 */
package com.brisabex.standard.model;

import android.text.Html;
import android.text.Spanned;

public class Sponsor {
    private String id;
    private String name;
    private String logo;
    private String category;
    private String content;
    private String exhibitorId;


    /**
     * Argument order follows the SPONSOR columns ID, NAME, LOGO, CATEGORY, CONTENT, EXHIBITOR_ID,
     * and SponsorDao passes values positionally. Swapping two parameters here would silently swap
     * those fields in every sponsor read back from the database.
     */
    public Sponsor(String id, String name, String logo, String category, String content, String exhibitorId) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.category = category;
        this.content = content;
        this.exhibitorId = exhibitorId;
    }

    public Sponsor() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(String exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    /** content holds HTML. */
    public Spanned getContentToDisplay() {
        // The HTML is parsed again on every call and the result is not cached, so a caller that
        // redraws often should keep the returned Spanned.
        return Html.fromHtml(content);
    }
}
