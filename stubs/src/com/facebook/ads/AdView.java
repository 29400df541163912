/*
 * Plain stand-in for Facebook Audience Network: the served SDK only loads its code from a DEX file
 * on a device, so under Robolectric it would never call back. A load with a non-empty placement id
 * fills with a placeholder ad; an empty id fails with an error. Callbacks come on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: once filled it shows the word "Ad" on a plain band. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        AdError.deliver(this, placementId, config.listener, () -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.parseColor("#BBDEFB"));
            label.setTextColor(Color.BLACK);
            int height = (int) (adSize.getHeight() * getResources().getDisplayMetrics().density);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        });
    }
}
