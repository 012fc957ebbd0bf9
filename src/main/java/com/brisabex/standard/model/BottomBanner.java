/*
 * Holds one banner record: a text id used as its key, and the image URL that getUrl hands on
 * through WithImage.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.data.remote.WithImage;

public class BottomBanner implements WithImage {
    private String id;
    private String url;


    public BottomBanner(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public BottomBanner() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
