/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

public enum AdSize {
    /**
     * Holds no width, unlike the SDK's AdSize.
     */
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
