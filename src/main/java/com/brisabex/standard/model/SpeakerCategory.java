/*
 * Holds a speaker category's string id, the only value SpeakerCategoryDao stores in its table.
 */
package com.brisabex.standard.model;

public class SpeakerCategory {
    private String id;


    public SpeakerCategory(String id) {
        this.id = id;
    }

    public SpeakerCategory() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
