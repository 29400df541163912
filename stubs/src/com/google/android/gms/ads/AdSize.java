/*
 * Plain stand-in for Google Mobile Ads (the SDK needs Google Play services on a device, and the
 * versions with these calls are not served here). A load with a non-empty ad unit id fills with a
 * placeholder ad; an empty id fails, as the real SDK refuses one. Callbacks come on the main thread.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FULL_BANNER = new AdSize(60);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
