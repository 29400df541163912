/*
 * Typed handle on a layout with eight id'd views: the ImageView ivLike, the Lottie view lavHeart,
 * the RecyclerView rvUpNextList, four TextViews and the YouTubePlayerView ytSongPlayer. The fields
 * are set once in the constructor and never change.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavHeart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUpNextList;
    @NonNull
    public final android.widget.TextView tvUpNextLabel;
    @NonNull
    public final android.widget.TextView tvVideoLike;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public final android.widget.TextView tvVideoView;
    @NonNull
    public final com.google.android.youtube.player.YouTubePlayerView ytSongPlayer;

    /**
     * Takes the views in field order, which is alphabetical by id, so a subclass must pass each
     * found view at the place of its field.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLike
        , com.airbnb.lottie.LottieAnimationView lavHeart
        , androidx.recyclerview.widget.RecyclerView rvUpNextList
        , android.widget.TextView tvUpNextLabel
        , android.widget.TextView tvVideoLike
        , android.widget.TextView tvVideoTitle
        , android.widget.TextView tvVideoView
        , com.google.android.youtube.player.YouTubePlayerView ytSongPlayer
        ) {
        // ViewDataBinding keeps the root and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.lavHeart = lavHeart;
        this.rvUpNextList = rvUpNextList;
        this.tvUpNextLabel = tvUpNextLabel;
        this.tvVideoLike = tvVideoLike;
        this.tvVideoTitle = tvVideoTitle;
        this.tvVideoView = tvVideoView;
        this.ytSongPlayer = ytSongPlayer;
    }
}
