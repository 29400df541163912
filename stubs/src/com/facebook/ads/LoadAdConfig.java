/*
 * Plain stand-in for Facebook Audience Network: the served SDK only loads its code from a DEX file
 * on a device, so under Robolectric it would never call back. A load with a non-empty placement id
 * fills with a placeholder ad; an empty id fails with an error. Callbacks come on the main thread.
 */
package com.facebook.ads;

/** What one load of an ad needs: the listener that hears how it went. */
public class LoadAdConfig<L extends AdListener> {
    final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
