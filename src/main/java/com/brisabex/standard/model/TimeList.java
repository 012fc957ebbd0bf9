/*
 * Holds a single string id, which TimeListDao stores as the ID primary key of TIME_LIST.
 */
package com.brisabex.standard.model;

public class TimeList {
    private String id;


    public TimeList(String id) {
        this.id = id;
    }

    public TimeList() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
