/*
 * Holds a single String id, the only column NewsletterDao persists in the NEWSLETTER table.
 */
package com.brisabex.standard.model;

public class Newsletter {
    private String id;


    public Newsletter(String id) {
        this.id = id;
    }

    public Newsletter() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
