/*
 * Typed handle on a layout's root and its two id'd TextViews, tvUpdateNow and
 * tvUpdateSecondaryText; the Impl subclass finds these views and passes them in.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUpdateNow;
    @NonNull
    public final android.widget.TextView tvUpdateSecondaryText;

    /**
     * _localFieldCount counts the observed local fields, and the subclass passes 0.
     */
    protected ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvUpdateNow
        , android.widget.TextView tvUpdateSecondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUpdateNow = tvUpdateNow;
        this.tvUpdateSecondaryText = tvUpdateSecondaryText;
    }
}
