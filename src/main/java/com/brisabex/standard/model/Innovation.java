/*
 * Holds an innovation's id, its name and the id of its exhibiting company. compareTo orders
 * innovations alphabetically by name, ignoring case, so sorting "beta", "Alpha" and "gamma" gives
 * "Alpha", "beta", "gamma".
 */
package com.brisabex.standard.model;

public class Innovation implements Comparable<Innovation> {
    private String id;
    private String name;
    private String exhibitingCompanyId;


    public Innovation(String id, String name, String exhibitingCompanyId) {
        this.id = id;
        this.name = name;
        this.exhibitingCompanyId = exhibitingCompanyId;
    }

    public Innovation() {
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

    public String getExhibitingCompanyId() {
        return exhibitingCompanyId;
    }

    public void setExhibitingCompanyId(String exhibitingCompanyId) {
        this.exhibitingCompanyId = exhibitingCompanyId;
    }

    @Override
    public int compareTo(Innovation o) {
        // Case-insensitive, so "Robot" and "robot" compare as 0 and keep their input order under a
        // stable sort such as Collections.sort; id and exhibitingCompanyId play no part.
        return name.compareToIgnoreCase(o.name);
    }
}
