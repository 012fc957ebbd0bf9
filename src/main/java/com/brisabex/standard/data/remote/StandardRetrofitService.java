package com.brisabex.standard.data.remote;

import com.brisabex.standard.model.DataVersion;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server's calls, relative to StandardRetrofitClient's root URL. The stand-in server in
 * stubs/server answers the same paths and query names.
 */
public interface StandardRetrofitService {

    /**
     * Every page the server offers, each with its current data version.
     */
    @GET("GetDataVersions")
    Call<RetrofitResponse<DataVersion>> getDataVersions(@Query("language") String language);

    /**
     * The records of one page (a model class's simple name) in the given language.
     */
    @GET("GetData")
    Call<RetrofitGenericResponse> getData(@Query("page") String page, @Query("language") String language);
}
