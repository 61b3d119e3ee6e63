/*
 * Handles one banner request per fbBanner call: it builds a 50-dp-high AdView for the stored
 * activity, registers a listener and starts the load. A failed load leaves adContainer untouched
 * and only logs the error. Each call creates a new AdView, so calling it twice can add two
 * banners.
 */
package com.task.rozspin.adsManager;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Loads a banner into the screen's ad container; it is added once it has loaded.
 */
public class BannerAdManager {
    private static final String TAG = "BannerAdManager";
    private static final String PLACEMENT_ID = "YOUR_BANNER_PLACEMENT_ID";
    private final Activity activity;
    private final LinearLayout adContainer;

    public BannerAdManager(Activity activity, LinearLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void fbBanner() {
        AdView adView = new AdView(activity, PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The view is attached only here, so the container never holds an empty ad view.
                adContainer.addView(adView);
            }
        });
        adView.loadAd();
    }
}
