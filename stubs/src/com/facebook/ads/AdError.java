/*
 * Plain stand-in for Facebook Audience Network: the served SDK only loads its code from a DEX file
 * on a device, so under Robolectric it would never call back. A load with a non-empty placement id
 * fills with a placeholder ad; an empty id fails with an error. Callbacks come on the main thread.
 */
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Runs the load's outcome on the main thread: the error when the placement id is empty, else filled. */
    static void deliver(Ad ad, String placementId, AdListener listener, Runnable filled) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError(1002, "Ad was re-loaded too frequently or the placement id is empty"));
            } else {
                filled.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
