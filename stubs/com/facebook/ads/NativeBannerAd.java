/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private AdListener adListener;

    /**
     * Context and placement are ignored, unlike the SDK.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdSettings.load(this, adListener);
    }
}
