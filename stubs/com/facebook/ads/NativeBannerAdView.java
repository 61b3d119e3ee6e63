/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /** The loaded ad as a view: a grey strip of the type's height that reads "Ad". */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // Ignores the ad, unlike the SDK, which renders that ad's content.
        AdView view = new AdView(context, "", AdSize.BANNER_HEIGHT_50);
        view.setHeight((int) (type.height * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
