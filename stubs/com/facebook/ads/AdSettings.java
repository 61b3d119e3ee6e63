/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdSettings {
    static final String TAG = "AudienceNetwork";
    /**
     * These test switches have no counterpart in the SDK's AdSettings; both start false.
     */
    private static boolean loadsFail;
    private static boolean videosClosedEarly;

    private AdSettings() {
    }

    /** For tests: every later load fails (true) or succeeds (false). */
    public static void setTestLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /** For tests: every later rewarded video is closed before its reward (true) or not (false). */
    public static void setTestVideosClosedEarly(boolean closedEarly) {
        videosClosedEarly = closedEarly;
    }

    static boolean videosClosedEarly() {
        return videosClosedEarly;
    }

    static void load(Ad ad, AdListener listener) {
        post(() -> {
            if (loadsFail) {
                listener.onError(ad, new AdError("No fill"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
