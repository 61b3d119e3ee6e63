package com.task.rozspin.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both flag values build an identical Retrofit with the base URL from URLManager.getMainData and a
 * Gson converter. The static field is overwritten on every call, so each call builds a new client
 * and returns a new APIInterface proxy.
 */
public class RetrofitAPIClient {
    private static Retrofit retrofit;

    public static APIInterface callAPI(boolean isGoogleDns) {
        if (isGoogleDns) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLManager.getMainData())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLManager.getMainData())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit.create(APIInterface.class);
    }
}
