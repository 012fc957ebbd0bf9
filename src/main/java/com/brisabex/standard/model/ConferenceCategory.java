/*
 * Plain holder for one category row of id, name and sequence, all strings. ConferenceCategoryDao
 * fills and reads it in that column order, and the sequence is stored as text, not as a number.
 */
package com.brisabex.standard.model;

public class ConferenceCategory {
    private String id;
    private String name;
    private String sequence;


    public ConferenceCategory(String id, String name, String sequence) {
        this.id = id;
        this.name = name;
        this.sequence = sequence;
    }

    public ConferenceCategory() {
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

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
