/*
 * Holds a single String id, the only column NewsTypeDao persists in the NEWS_TYPE table.
 */
package com.brisabex.standard.model;

public class NewsType {
    private String id;


    public NewsType(String id) {
        this.id = id;
    }

    public NewsType() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
