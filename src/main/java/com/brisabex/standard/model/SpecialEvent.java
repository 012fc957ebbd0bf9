/*
 * Holds a special event's string id, the only value SpecialEventDao stores in its table.
 */
package com.brisabex.standard.model;

public class SpecialEvent {
    private String id;


    public SpecialEvent(String id) {
        this.id = id;
    }

    public SpecialEvent() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
