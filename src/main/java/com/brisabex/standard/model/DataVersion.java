/*
 * Plain data holder for one row pairing a page name with its data version string. The Gson names
 * "Page" and "dataVersion" map JSON fields onto it, and DataVersionDao uses page as the table's
 * primary key.
 */
package com.brisabex.standard.model;

import com.google.gson.annotations.SerializedName;

public class DataVersion {
    @SerializedName(value = "Page")
    private String page;
    @SerializedName(value = "dataVersion")
    private String dataVersion;


    public DataVersion(String page, String dataVersion) {
        this.page = page;
        this.dataVersion = dataVersion;
    }

    public DataVersion() {
    }


    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }
}
