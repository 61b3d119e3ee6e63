/*
 * Callback contract for a reward video, with one method for completion and one for load failure
 * that carries a skipped flag.
 */
package com.task.rozspin.interfaces;

public interface RewardVideoCompleteListener {
    void onVideoComplete();
    void onVideoLoadFail(boolean isSkipped);
}
