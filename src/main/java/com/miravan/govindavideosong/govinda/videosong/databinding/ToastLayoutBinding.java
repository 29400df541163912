/*
 * Abstract binding for a toast layout holding one message text view, which the subclass below
 * finds and passes in to keep as a public final field.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToastLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvToastMessage;

    protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvToastMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToastMessage = tvToastMessage;
    }
}
