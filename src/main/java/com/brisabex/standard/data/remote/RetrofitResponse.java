/*
 * Receives a typed reply such as GetDataVersions, with data filled as a list of T and status kept
 * as text.
 */
package com.brisabex.standard.data.remote;

import java.util.ArrayList;

/**
 * A response of the content server, {"status":"200","data":[...]}, with data read as T.
 */
public class RetrofitResponse<T> {
    private String status;
    private ArrayList<T> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
