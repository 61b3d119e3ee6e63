/*
 * Gates screen changes behind an interstitial. Each fbFullScreen call increments a static counter
 * and compares it with AD_FREQUENCY read through Sdata. Off-cycle calls start the intent directly.
 * On-cycle calls load an ad whose listener shows it on load and starts the intent when it is
 * dismissed or fails.
 */
package com.task.rozspin.adsManager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.task.rozspin.utils.Sdata;

/**
 * Starts the given intent, showing an interstitial first on every AD_FREQUENCY-th call. The intent
 * starts once the ad closes, or at once when it fails to load. AD_FREQUENCY 0 shows none.
 */
public class FullScreenAdmanager {
    private static final String TAG = "FullScreenAdmanager";
    private static final String PLACEMENT_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    // Counted across all screens while the app runs.
    private static int callCount = 0;
    private final Activity activity;

    public FullScreenAdmanager(Activity activity) {
        this.activity = activity;
    }

    public void fbFullScreen(Intent intent) {
        // Read on every call, so a changed frequency takes effect on the next tap.
        int frequency = new Sdata(activity).getInt("AD_FREQUENCY");
        callCount++;
        // The frequency is tested first so the modulo never divides by zero. With frequency 3,
        // calls 1 and 2 go straight through and call 3 shows an ad; the count keeps running, so
        // call 6 shows the next one.
        if (frequency <= 0 || callCount % frequency != 0) {
            activity.startActivity(intent);
            return;
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity, PLACEMENT_ID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The intent waits until the ad closes, not merely until it appears.
                activity.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage());
                activity.startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
