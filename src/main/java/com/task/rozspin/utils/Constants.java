/*
 * Gathers static helpers used across screens: a cross-screen reload flag, the stored session
 * token, decoding of server answers, and an error dialog. It also holds the connectivity check
 * that the screens run before each request, plus clipboard and browser shortcuts. Every helper
 * that takes an Activity uses it as the context for system services, dialogs or starting intents.
 */
package com.task.rozspin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.task.rozspin.service.Security;

public class Constants {
    /** Set when NoNetworkActivity opens; RedeemActivity and MainActivity reload once on their next resume. */
    public static boolean CHECK_NETWORK_CONNECTION = false;

    public static String getToken(Context context) {
        // Reads TOKEN from the Sdata file, which gives "" when no value is stored.
        return new Sdata(context).getString("TOKEN");
    }

    /**
     * The server answers as CallApi sends: a 16-character key, then the text encrypted under it.
     */
    public static String decResponse(String response) {
        // The first 16 characters are the key and the rest is the ciphertext. A 40-character
        // answer gives a key of characters 0 to 15 and a ciphertext of characters 16 to 39. An
        // answer shorter than 16 characters makes substring throw StringIndexOutOfBoundsException.
        return Security.decData(response.substring(16), response.substring(0, 16));
    }

    public static void showErrorDialog(Activity activity, String message) {
        // The dialog is built on the given activity, so it needs a live, non-finishing activity to
        // show on.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network; that case and a network
        // that is not connected both give false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copyClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is only metadata; the copied text is the argument, and the toast confirms
        // the copy.
        clipboard.setPrimaryClip(ClipData.newPlainText("Refer Code", text));
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public static void openBrowser(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException if no installed app handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
