/*
 * Holds a product category's string id, the only value ProductCategoryDao stores in its table.
 */
package com.brisabex.standard.model;

public class ProductCategory {
    private String id;


    public ProductCategory(String id) {
        this.id = id;
    }

    public ProductCategory() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
