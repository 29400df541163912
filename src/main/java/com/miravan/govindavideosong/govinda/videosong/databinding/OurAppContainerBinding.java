/*
 * Holds the three views of an app entry, a logo ImageView, a RatingBar and a name TextView, as
 * final fields that a subclass passes to the protected constructor.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OurAppContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAppLogo;
    @NonNull
    public final android.widget.RatingBar rbAppRating;
    @NonNull
    public final android.widget.TextView txtAppIcon;

    protected OurAppContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAppLogo
        , android.widget.RatingBar rbAppRating
        , android.widget.TextView txtAppIcon
        ) {
        // Arguments arrive by position from the subclass: logo first, then rating, then text.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAppLogo = imgAppLogo;
        this.rbAppRating = rbAppRating;
        this.txtAppIcon = txtAppIcon;
    }
}
