/*
 * Holds the three views of a trending-app item, two ImageViews and a name TextView, as final
 * fields that a subclass passes to the protected constructor.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrendingAppContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTrendingAppIcon;
    @NonNull
    public final android.widget.ImageView ivTrendingBanner;
    @NonNull
    public final android.widget.TextView tvTrendingAppName;

    protected ItemTrendingAppContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTrendingAppIcon
        , android.widget.ImageView ivTrendingBanner
        , android.widget.TextView tvTrendingAppName
        ) {
        // Arguments are positional: the two ImageViews share a type, so swapping them would still
        // compile but put the icon in the banner slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTrendingAppIcon = ivTrendingAppIcon;
        this.ivTrendingBanner = ivTrendingBanner;
        this.tvTrendingAppName = tvTrendingAppName;
    }
}
