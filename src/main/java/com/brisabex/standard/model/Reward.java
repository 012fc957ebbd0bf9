/*
 * Holds a reward's string id, the sole value RewardDao persists.
 */
package com.brisabex.standard.model;

public class Reward {
    private String id;


    public Reward(String id) {
        this.id = id;
    }

    public Reward() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
