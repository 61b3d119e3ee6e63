/*
 * Forwards the network check to Constants.isNetworkAvailable, with an identical result.
 */
package com.task.rozspin.utils;

import android.app.Activity;

public class AndroidUtils {
    public static boolean isNetworkAvailableRw(Activity activity) {
        return Constants.isNetworkAvailable(activity);
    }
}
