/*
 * Holds one floorplan: its id, a display name and a url string, filled by the three-argument
 * constructor or by setters after the empty one.
 */
package com.brisabex.standard.model;

public class LocationFloorplan {
    private String id;
    private String name;
    private String url;


    /**
     * Parameter order id, name, url matches the column order LocationFloorplanDao.readEntity
     * passes.
     */
    public LocationFloorplan(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public LocationFloorplan() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
