/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Shown, it logs "rewarded video shown", rewards and is closed at once. */
public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener adListener;

    /**
     * Arguments ignored, unlike the SDK, which loads that placement's video.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdSettings.load(this, adListener);
    }

    public boolean show() {
        Log.d(AdSettings.TAG, "rewarded video shown");
        AdSettings.post(() -> {
            if (!AdSettings.videosClosedEarly()) {
                adListener.onRewardedVideoCompleted();
            }
            adListener.onRewardedVideoClosed();
        });
        return true;
    }
}
