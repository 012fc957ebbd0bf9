/*
 * Receives a GetData reply: the status text and the records as a raw JSON array, so the caller
 * decides how each element is read.
 */
package com.brisabex.standard.data.remote;

import com.google.gson.JsonArray;

/**
 * A page of records as the content server sends it, {"status":"200","data":[...]}; each element
 * of data is read as the page's entity class.
 */
public class RetrofitGenericResponse {
    private String status;
    private JsonArray data;

    public JsonArray getData() {
        return data;
    }
}
