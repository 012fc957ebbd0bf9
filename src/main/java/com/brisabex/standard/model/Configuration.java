/*
 * Plain holder for one configuration row: an id and a visitor registration URL, both strings
 * stored and returned unchanged.
 */
package com.brisabex.standard.model;

public class Configuration {
    private String id;
    private String visitorRegUrl;


    public Configuration(String id, String visitorRegUrl) {
        this.id = id;
        this.visitorRegUrl = visitorRegUrl;
    }

    public Configuration() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVisitorRegUrl() {
        return visitorRegUrl;
    }

    public void setVisitorRegUrl(String visitorRegUrl) {
        this.visitorRegUrl = visitorRegUrl;
    }
}
