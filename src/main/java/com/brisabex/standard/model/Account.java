/*
 * Holds one account identified only by its text id, which AccountDao uses as the primary key.
 */
package com.brisabex.standard.model;

public class Account {
    private String id;


    public Account(String id) {
        this.id = id;
    }

    public Account() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
