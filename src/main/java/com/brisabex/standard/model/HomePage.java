/*
 * Holds a single id string for a HOME_PAGE row, so an object carries nothing but its key.
 */
package com.brisabex.standard.model;

public class HomePage {
    private String id;


    public HomePage(String id) {
        this.id = id;
    }

    public HomePage() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
