/*
 * Provides one lazily created Retrofit API service shared by all downloads. It uses an OkHttp
 * client with 20-second connect, read and write timeouts and Gson to convert response bodies.
 */
package com.brisabex.standard.data.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StandardRetrofitClient {

    /**
     * The host comes from the standard.server system property, with a built-in default when the
     * property is unset.
     */
    private static final String ROOT_URL = "http://" + System.getProperty("standard.server", "203.0.113.10") + "/conference/apiv1/";

    private static StandardRetrofitService apiService;

    private StandardRetrofitClient() {
    }

    private static Retrofit initRetrofit() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

    }

    public static StandardRetrofitService getApiService() {

        if (apiService == null) {
            // Checked again inside the class lock so that concurrent first callers create only one
            // service.
            synchronized (StandardRetrofitClient.class) {
                if (apiService == null) {
                    apiService = initRetrofit().create(StandardRetrofitService.class);
                }
            }
        }
        return apiService;
    }


}
