/*
 * Typed handle on a layout's root and five id'd views: adViewVideoList, ivBack, rvVideoList,
 * tvCategoryName and tvNoVideos. The Impl subclass finds these views and passes them in.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adViewVideoList;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoList;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    @NonNull
    public final android.widget.TextView tvNoVideos;

    /**
     * Parameters follow field order, alphabetical by id and unlike the subclass's slot order, so
     * each argument's place fixes which field it fills.
     */
    protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adViewVideoList
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvVideoList
        , android.widget.TextView tvCategoryName
        , android.widget.TextView tvNoVideos
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewVideoList = adViewVideoList;
        this.ivBack = ivBack;
        this.rvVideoList = rvVideoList;
        this.tvCategoryName = tvCategoryName;
        this.tvNoVideos = tvNoVideos;
    }
}
