/*
 * Holds a single String id, the only column MomentsDao persists in the MOMENTS table.
 */
package com.brisabex.standard.model;

public class Moments {
    private String id;


    public Moments(String id) {
        this.id = id;
    }

    public Moments() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
