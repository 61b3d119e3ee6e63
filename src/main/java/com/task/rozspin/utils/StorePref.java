/*
 * Same access as Sdata, but over the StorePref file, so Sdata's clearData leaves it untouched.
 */
package com.task.rozspin.utils;

import android.content.Context;

/**
 * Limits and counters, kept in a file of their own so that logging out does not clear them.
 */
public class StorePref extends Sdata {
    public StorePref(Context context) {
        super(context, "StorePref");
    }
}
