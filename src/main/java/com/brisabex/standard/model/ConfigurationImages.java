/*
 * Plain holder for one configuration image row of id, key and file strings, stored and returned
 * unchanged. The table is keyed by id; key is an ordinary column.
 */
package com.brisabex.standard.model;

public class ConfigurationImages {
    private String id;
    private String key;
    private String file;


    public ConfigurationImages(String id, String key, String file) {
        this.id = id;
        this.key = key;
        this.file = file;
    }

    public ConfigurationImages() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
