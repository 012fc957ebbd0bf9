/*
 * Booth record whose position and size, like its name and location id, are held as strings
 * mirroring the TEXT columns of VENUE_BOOTH. It is filled by VenueBoothDao through the
 * seven-argument constructor, or by the no-argument constructor and the setters.
 */
package com.brisabex.standard.model;

public class VenueBooth {
    private String id;
    private String name;
    private String locationId;
    /**
     * x, y, width and height are text, not numbers, so code that draws a booth parses them first.
     * Any of them can be null when the column was NULL.
     */
    private String x;
    private String y;
    private String width;
    private String height;


    /**
     * Parameter order matches the VENUE_BOOTH columns ID, NAME, LOCATION_ID, X, Y, WIDTH, HEIGHT,
     * which VenueBoothDao.readEntity passes positionally.
     */
    public VenueBooth(String id, String name, String locationId, String x, String y, String width, String height) {
        this.id = id;
        this.name = name;
        this.locationId = locationId;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public VenueBooth() {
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

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
