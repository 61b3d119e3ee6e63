/*
 * Stand-in for the Pollfish survey SDK, which no registry serves (see README): only the members
 * that MainActivity uses. A survey is present once the SDK is initialised with a non-empty API key;
 * showing one logs it instead.
 */
package com.pollfish.main;

import android.app.Activity;
import android.util.Log;

public class PollFish {
    private static ParamsBuilder params;

    public static class ParamsBuilder {
        private final String apiKey;
        private String requestUUID;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        /** The id that rewards are reported under. */
        public ParamsBuilder requestUUID(String requestUUID) {
            this.requestUUID = requestUUID;
            return this;
        }

        /**
         * Ignored, as is offerWallMode below; the SDK's builder applies both flags.
         */
        public ParamsBuilder rewardMode(boolean rewardMode) {
            return this;
        }

        public ParamsBuilder offerWallMode(boolean offerWallMode) {
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }

    public static void initWith(Activity activity, ParamsBuilder paramsBuilder) {
        params = paramsBuilder;
    }

    public static boolean isPollfishPresent() {
        return params != null && params.apiKey != null && !params.apiKey.isEmpty();
    }

    public static void show() {
        Log.d("Pollfish", "survey shown for " + params.requestUUID);
    }
}
