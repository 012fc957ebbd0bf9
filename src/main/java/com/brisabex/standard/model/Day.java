/*
 * Holds one day record keyed by a string id, the only value DayDao stores.
 */
package com.brisabex.standard.model;

public class Day {
    private String id;


    public Day(String id) {
        this.id = id;
    }

    public Day() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
