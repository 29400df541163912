/*
 * Exposes the five tappable rows of the left drawer menu, each a LinearLayout, as final fields. A
 * subclass passes them to the protected constructor. All five share one type, so a mix-up in
 * argument order still compiles and wires a click to the wrong row.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuLeftDrawerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearMoreApps;
    @NonNull
    public final android.widget.LinearLayout linearPrivacyPolicy;
    @NonNull
    public final android.widget.LinearLayout linearRateUs;
    @NonNull
    public final android.widget.LinearLayout linearShareApp;
    @NonNull
    public final android.widget.LinearLayout linearSponsored;

    protected MenuLeftDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearMoreApps
        , android.widget.LinearLayout linearPrivacyPolicy
        , android.widget.LinearLayout linearRateUs
        , android.widget.LinearLayout linearShareApp
        , android.widget.LinearLayout linearSponsored
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMoreApps = linearMoreApps;
        this.linearPrivacyPolicy = linearPrivacyPolicy;
        this.linearRateUs = linearRateUs;
        this.linearShareApp = linearShareApp;
        this.linearSponsored = linearSponsored;
    }
}
