/*
 * Sends one encrypted form POST to the server and reports the decrypted reply through a
 * ResponseListener. handleData flattens a parameter map into a '||'-separated string, and
 * callFinalAPI then encrypts three values, each under its own fresh 16-character AES key from
 * Security: that string, the device description from getDeviceInfo and, for every endpoint except
 * login, the stored token. The endpoint path comes from URLManager.getEndPoint, and the Retrofit
 * service comes from RetrofitAPIClient. The call is enqueued, so handleData returns at once and
 * the listener is invoked later from Retrofit's callback.
 */
package com.task.rozspin.service;

import android.content.Context;
import android.provider.Settings;

import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.utils.Constants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallApi{
    private boolean lastKey;

    /**
     * Joins entries as key=value with '||' between pairs. HashMap order is unspecified, so {a=1,
     * b=2} may give "a=1||b=2" or "b=2||a=1". A null or empty map gives an empty string, which is
     * still encrypted and sent. Values are inserted as they are, so a value containing '||' or '='
     * is not escaped.
     */
    public void handleData(Context context, final int method, HashMap<String, String> map, final ResponseListener responseListener) {
        StringBuilder requestData = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                if (requestData.length() > 0) {
                    requestData.append("||");
                }
                requestData.append(key + "=" + map.get(key));
            }
        }
        callFinalAPI(context, method, requestData.toString(), responseListener);
    }

    /**
     * Every value is wrapped the same way: a random 16-character key followed by the Base64 AES
     * ciphertext made with that key, so each value is 16 key characters and then Base64 text.
     */
    private void callFinalAPI(Context context, int method, String dataToServer, final ResponseListener responseListener) {
        try {
            final Map<String, String> headers = new HashMap<>();
            // Login is the only request sent without a token header; all other method codes,
            // including unknown ones, get a header built from Constants.getToken.
            if (method != URLManager.USER_LOGIN) {
                String randomKey = Security.getRandomData();
                String tkn = Security.encData(Constants.getToken(context), randomKey);
                headers.put("token", randomKey + tkn);
            }

            // A new key is drawn for each field, so data and d_info never share a key within one
            // request.
            String randomKey = Security.getRandomData();
            String postData = randomKey + Security.encData(dataToServer, randomKey);
            randomKey = Security.getRandomData();
            String deviceInfo = randomKey + Security.encData(getDeviceInfo(context), randomKey);
            // callAPI(false) builds a new Retrofit on each request, URLManager.getEndPoint
            // supplies the relative path, and enqueue runs the request off the calling thread.
            RetrofitAPIClient.callAPI(false).callData(URLManager.getEndPoint(method), headers, postData, deviceInfo).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Only a 2xx reply with a body is decoded; the body text goes through
                        // Constants.decResponse, and onLoad receives the resulting String.
                        if (response.isSuccessful() && response.body() != null) {
                            String rsp = Constants.decResponse(response.body().string());
                            responseListener.onLoad(rsp);
                        } else {
                            // A non-2xx status and a missing body both produce the same "Null
                            // Data" error.
                            responseListener.onError("Null Data");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures while reading or decoding the body are reported with the
                        // exception's localized message, which can be null.
                        responseListener.onError(e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network-level failures such as no connection or a timeout arrive here with
                    // the throwable's message.
                    responseListener.onError(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches failures thrown before the request is queued, such as encryption or endpoint
            // lookup, and reports a generic message instead of the exception text.
            e.printStackTrace();
            responseListener.onError("Something went wrong please try again");
        }
    }

    /**
     * Builds a '||'-separated key=value string: name and model are the literal words
     * "manufacturer" and "model", imei is a fixed literal, version is this package's versionName,
     * and udid is the ANDROID_ID setting.
     */
    public static String getDeviceInfo(Context c) {
        String androidId = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);

        String deviceInfo = "name=";
        deviceInfo += "manufacturer";

        deviceInfo += "||model=";
        deviceInfo += "model";

        deviceInfo += "||imei=";
        deviceInfo += "3481156846581195";

        deviceInfo += "||version=";
        String vrsn = "2.4.4";
        // If the package lookup throws, the literal default assigned just above stays in place; a
        // null or empty versionName becomes "unknown".
        try {
            vrsn = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (Exception ignored) {}
        if (vrsn == null || vrsn.equals("")) {
            vrsn = "unknown";
        }
        deviceInfo += vrsn;

        deviceInfo += "||udid=";
        deviceInfo += androidId;
        return deviceInfo;
    }
}
