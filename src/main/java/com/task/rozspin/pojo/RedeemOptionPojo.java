/*
 * Mirrors the redeem options answer: a status, plus a list of options that each carry a display
 * name and an icon. Unlike SettingPojo's status, this status keeps its code as a String. No
 * constructor or setter assigns these fields.
 */
package com.task.rozspin.pojo;

import java.util.List;

/**
 * The answer to the redeem options request (USER_REDEEM_OPTIONS).
 */
public class RedeemOptionPojo {
    private StatusBean status;
    private List<DataBean> data;

    public StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A status of its own, since this answer's code is text rather than a number.
     */
    public static class StatusBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class DataBean {
        private String option;
        private String icon;

        public String getOption() {
            return option;
        }

        public String getIcon() {
            return icon;
        }
    }
}
