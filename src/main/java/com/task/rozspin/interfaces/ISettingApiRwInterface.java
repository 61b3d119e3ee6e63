/*
 * Single-method callback contract that reports one boolean success flag to its implementer.
 */
package com.task.rozspin.interfaces;

public interface ISettingApiRwInterface {
    void isSuccess(boolean success);
}
