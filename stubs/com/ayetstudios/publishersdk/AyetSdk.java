/*
 * Stand-in for the ayeT-Studios publisher SDK (offerwall), which no registry serves (see README):
 * only the members that MainActivity uses. It is initialised once init is given a user id; offers
 * activate only then, and showing the offerwall logs it instead.
 */
package com.ayetstudios.publishersdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.ayetstudios.publishersdk.interfaces.ActivateOfferCallback;

public class AyetSdk {
    private static String userId;

    /**
     * offerId is ignored here, unlike the SDK, which activates that offer.
     */
    public static void activateOffer(Activity activity, String offerId, ActivateOfferCallback callback) {
        if (isInitialized()) {
            callback.onSuccess();
        } else {
            callback.onFailed();
        }
    }

    public static void init(Application application, String externalIdentifier) {
        userId = externalIdentifier;
    }

    public static boolean isInitialized() {
        return userId != null && !userId.isEmpty();
    }

    public static void showOfferwall(Application application, String adSlotName) {
        Log.d("AyetSdk", "offerwall " + adSlotName + " shown for " + userId);
    }
}
