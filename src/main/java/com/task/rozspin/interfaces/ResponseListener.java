/*
 * Two-outcome callback: onLoad receives a result object and onError receives an error object, and
 * CallApi passes Strings to both.
 */
package com.task.rozspin.interfaces;

public interface ResponseListener {
    void onLoad(Object data);

    void onError(Object error);
}
