/*
 * Gives typed access to the single ImageView of a promo pager page, stored once as a final field
 * by a subclass through the protected constructor.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPromoPagerView;

    protected ItemViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPromoPagerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPromoPagerView = ivPromoPagerView;
    }
}
