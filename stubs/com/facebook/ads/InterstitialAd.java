/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Shown, it logs "interstitial shown" and is dismissed at once. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    /**
     * Both arguments are ignored, unlike the SDK, which uses them to request the placement's ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdSettings.load(this, adListener);
    }

    public boolean show() {
        Log.d(AdSettings.TAG, "interstitial shown");
        AdSettings.post(() -> adListener.onInterstitialDismissed(this));
        return true;
    }
}
