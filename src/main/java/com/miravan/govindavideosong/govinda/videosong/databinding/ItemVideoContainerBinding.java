/*
 * Holds the six views of a video list item as final fields: the CardView that wraps the item, a
 * thumbnail ImageView, and four TextViews for title, category, likes and views. A subclass looks
 * them up and passes them to the protected constructor in this order.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoContainerBinding extends ViewDataBinding {
    /**
     * cvMain is the root of the item layout itself, not a child view, so the subclass fills it
     * from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvMain;
    @NonNull
    public final android.widget.ImageView ivVideoThumb;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    @NonNull
    public final android.widget.TextView tvVideoLike;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public final android.widget.TextView tvVideoView;

    protected ItemVideoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvMain
        , android.widget.ImageView ivVideoThumb
        , android.widget.TextView tvCategoryName
        , android.widget.TextView tvVideoLike
        , android.widget.TextView tvVideoTitle
        , android.widget.TextView tvVideoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivVideoThumb = ivVideoThumb;
        this.tvCategoryName = tvCategoryName;
        this.tvVideoLike = tvVideoLike;
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoView = tvVideoView;
    }
}
