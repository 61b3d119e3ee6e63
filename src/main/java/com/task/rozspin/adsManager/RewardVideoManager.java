/*
 * Runs one rewarded-video round per showUnitRewardVideoAds call and reports the outcome through
 * RewardVideoCompleteListener. The rewarded flag links the completion callback to the later close
 * callback, so a close that follows a reward sends nothing more. The video counter is kept in
 * StorePref.
 */
package com.task.rozspin.adsManager;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.task.rozspin.interfaces.RewardVideoCompleteListener;
import com.task.rozspin.utils.StorePref;

/**
 * Loads and shows a rewarded video. The reward adds one to WATCH_VIDEO_COUNTER and calls
 * onVideoComplete; a video closed before its reward calls onVideoLoadFail(true), a failed load
 * onVideoLoadFail(false).
 */
public class RewardVideoManager {
    private static final String TAG = "RewardVideoManager";
    private static final String PLACEMENT_ID = "YOUR_REWARDED_VIDEO_PLACEMENT_ID";
    private final Activity activity;
    private final RewardVideoCompleteListener listener;
    /**
     * Set by the completion callback and checked when the video closes; a single field serves the
     * most recent call.
     */
    private boolean rewarded;

    public RewardVideoManager(Activity activity, RewardVideoCompleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showUnitRewardVideoAds() {
        // Reset so a reward from an earlier round cannot hide a close without reward in this one.
        rewarded = false;
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, PLACEMENT_ID);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                rewarded = true;
                StorePref storePref = new StorePref(activity);
                // For example, a stored 2 becomes 3; it is written before the listener runs, so
                // the listener already sees the new value.
                storePref.setInt("WATCH_VIDEO_COUNTER", storePref.getInt("WATCH_VIDEO_COUNTER") + 1);
                listener.onVideoComplete();
            }

            @Override
            public void onRewardedVideoClosed() {
                // A false flag means the video closed before completion; a true one means
                // onVideoComplete has already run, so nothing is sent.
                if (!rewarded) {
                    listener.onVideoLoadFail(true);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage());
                listener.onVideoLoadFail(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it loads; there is no separate call to show it.
                rewardedVideoAd.show();
            }
        });
        rewardedVideoAd.loadAd();
    }
}
