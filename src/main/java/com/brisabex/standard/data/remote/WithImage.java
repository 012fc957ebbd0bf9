/*
 * Exposes a record's image URL so download code can fetch every image the same way.
 */
package com.brisabex.standard.data.remote;

/**
 * A downloaded record with an image: its URL is fetched into the image cache with the download.
 */
public interface WithImage {
    String getUrl();
}
