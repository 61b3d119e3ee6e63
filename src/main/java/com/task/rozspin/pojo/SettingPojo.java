/*
 * Mirrors the settings answer as a status plus one data object. The status code is an int here,
 * while in RedeemOptionPojo it is a String; AdCoinPojo reuses this status type. The data object
 * holds the link targets, the share message, the help text and an integer frequency. No
 * constructor or setter assigns the fields, so a getter returns whatever was placed in the field,
 * or null or 0 if nothing was.
 */
package com.task.rozspin.pojo;

/**
 * The answer to the settings request (USER_SETTING_2): links, texts and the interstitial frequency.
 */
public class SettingPojo {
    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Shared with AdCoinPojo, so changing the code's type here also changes how add coin answers
     * are read.
     */
    public static class StatusBean {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class DataBean {
        private String policy;
        private String terms;
        private String youtube;
        private String telegram;
        private String feedback;
        private String shareMsg;
        private String help;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int frequency;

        public String getPolicy() {
            return policy;
        }

        public String getTerms() {
            return terms;
        }

        public String getYoutube() {
            return youtube;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getShareMsg() {
            return shareMsg;
        }

        public String getHelp() {
            return help;
        }

        public int getFrequency() {
            return frequency;
        }
    }
}
