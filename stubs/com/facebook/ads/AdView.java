/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): only the
 * members that the app's ad managers use. A load succeeds at once and a shown ad closes at once,
 * each callback posted to the main looper; only a test's own call to AdSettings changes that.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: a grey strip that reads "Ad". */
public class AdView extends TextView implements Ad {
    private AdListener adListener;

    /**
     * placementId is ignored, unlike the SDK, which requests that placement's ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdSettings.load(this, adListener);
    }
}
