/*
 * Gives typed access to the loader dialog's one TextView, tvAdLoadingLabel, which a subclass looks
 * up and passes to the protected constructor to be stored as a final field.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppLoaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAdLoadingLabel;

    protected DialogAppLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAdLoadingLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdLoadingLabel = tvAdLoadingLabel;
    }
}
