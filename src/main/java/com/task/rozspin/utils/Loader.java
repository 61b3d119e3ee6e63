/*
 * Wraps a ProgressDialog with a fixed message. The cancelable flag decides whether the back key
 * can close it, and each show must be paired with a dismiss.
 */
package com.task.rozspin.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress dialog shown while a request is on its way.
 */
public class Loader {
    private final ProgressDialog dialog;

    public Loader(Activity activity, boolean cancelable) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
