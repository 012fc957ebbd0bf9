/*
 * Holds a single string id, which SponsorCategoryDao stores as the ID primary key of
 * SPONSOR_CATEGORY.
 */
package com.brisabex.standard.model;

public class SponsorCategory {
    private String id;


    public SponsorCategory(String id) {
        this.id = id;
    }

    public SponsorCategory() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
