/*
 * Fetches a native banner on demand: fbNativeBannerAds starts the load, and only onAdLoaded
 * renders the ad in the requested type into adContainer and makes adMainView visible. On error the
 * views stay as they were and the message is logged. Each call makes a new ad object, so two
 * successful calls add two rendered views.
 */
package com.task.rozspin.adsManager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Loads a native banner, renders it into its container and shows the view around it.
 */
public class NativeBannerAdManager {
    private static final String TAG = "NativeBannerAdManager";
    private static final String PLACEMENT_ID = "YOUR_NATIVE_BANNER_PLACEMENT_ID";
    private final Activity activity;

    public NativeBannerAdManager(Activity activity) {
        this.activity = activity;
    }

    public void fbNativeBannerAds(LinearLayout adContainer, NativeBannerAdView.Type type, LinearLayout adMainView) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, PLACEMENT_ID);
        nativeBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.addView(NativeBannerAdView.render(activity, nativeBannerAd, type));
                // Visibility changes only after the view is added, so the wrapper is never shown
                // empty.
                adMainView.setVisibility(View.VISIBLE);
            }
        });
        nativeBannerAd.loadAd();
    }
}
