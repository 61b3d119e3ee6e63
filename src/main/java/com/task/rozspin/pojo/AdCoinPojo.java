/*
 * Holds only the status of the add coin answer, reusing SettingPojo's status type.
 */
package com.task.rozspin.pojo;

/**
 * The answer to the add coin request (USER_ADD_COIN).
 */
public class AdCoinPojo {
    private SettingPojo.StatusBean status;

    public SettingPojo.StatusBean getStatus() {
        return status;
    }
}
