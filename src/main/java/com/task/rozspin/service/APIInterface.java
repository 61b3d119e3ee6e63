/*
 * Retrofit service with one form-encoded POST whose relative path is the url argument. It sends
 * caller-supplied headers plus two form fields, data and d_info, and returns the raw response body
 * without conversion.
 */
package com.task.rozspin.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIInterface {
    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> callData(@Path("method") String url, @HeaderMap Map<String, String> headers, @Field("data") String dataFld, @Field("d_info") String deviceFld);
}
