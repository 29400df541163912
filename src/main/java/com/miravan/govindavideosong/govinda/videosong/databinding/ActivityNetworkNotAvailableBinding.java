/*
 * Typed handle on a layout's root and two id'd views, the ImageView ivClose and the TextView
 * tvRetry, which the Impl subclass finds and passes in.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNetworkNotAvailableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvRetry;

    /**
     * Hands the root and the field count to ViewDataBinding, then keeps each view.
     */
    protected ActivityNetworkNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvRetry
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvRetry = tvRetry;
    }
}
