/*
 * Holds a product's string id, the single value ProductDao writes to and reads from its table.
 */
package com.brisabex.standard.model;

public class Product {
    private String id;


    public Product(String id) {
        this.id = id;
    }

    public Product() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
