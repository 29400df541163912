/*
 * Plain stand-in for Google Mobile Ads (the SDK needs Google Play services on a device, and the
 * versions with these calls are not served here). A load with a non-empty ad unit id fills with a
 * placeholder ad; an empty id fails, as the real SDK refuses one. Callbacks come on the main thread.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
