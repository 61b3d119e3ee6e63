/*
 * Single-method callback contract that hands a String message to its implementer when full-screen
 * ads finish.
 */
package com.task.rozspin.interfaces;

public interface FullScreenAdListener {
    void onFinishAds(String message);
}
