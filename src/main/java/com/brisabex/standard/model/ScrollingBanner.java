/*
 * Holds a banner's id and image url; it implements WithImage, and ScrollingBannerDao stores the id
 * as primary key and the url as an optional column.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.data.remote.WithImage;

public class ScrollingBanner implements WithImage {
    private String id;
    private String url;


    public ScrollingBanner(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public ScrollingBanner() {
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
