/*
 * Stand-in for the ayeT-Studios publisher SDK, which no registry serves (see README): the callback
 * of AyetSdk.activateOffer.
 */
package com.ayetstudios.publishersdk.interfaces;

public interface ActivateOfferCallback {
    void onFailed();

    void onSuccess();
}
