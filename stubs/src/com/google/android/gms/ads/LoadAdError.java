/*
 * Plain stand-in for Google Mobile Ads (the SDK needs Google Play services on a device, and the
 * versions with these calls are not served here). A load with a non-empty ad unit id fills with a
 * placeholder ad; an empty id fails, as the real SDK refuses one. Callbacks come on the main thread.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs the load's outcome on the main thread: the error when the ad unit id is empty, else filled. */
    public static void deliver(String adUnitId, Runnable filled, java.util.function.Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: the ad unit id is empty"));
            } else {
                filled.run();
            }
        });
    }
}
