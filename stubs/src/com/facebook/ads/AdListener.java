/*
 * Plain stand-in for Facebook Audience Network: the served SDK only loads its code from a DEX file
 * on a device, so under Robolectric it would never call back. A load with a non-empty placement id
 * fills with a placeholder ad; an empty id fails with an error. Callbacks come on the main thread.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
