/*
 * Abstract binding for a layout with a video thumbnail image and a song-name text view; the
 * subclass below finds both views in the inflated layout and passes them in to keep as public
 * final fields.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SongDashboardContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivVideoThumb;
    @NonNull
    public final android.widget.TextView tvSongName;

    protected SongDashboardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVideoThumb
        , android.widget.TextView tvSongName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoThumb = ivVideoThumb;
        this.tvSongName = tvSongName;
    }
}
