package com.task.rozspin.pojo;

/**
 * The answer to the add coin request (1005).
 */
public class AdCoinPojo {
    private SettingPojo.StatusBean status;

    public SettingPojo.StatusBean getStatus() {
        return status;
    }
}
