/*
 * Keeps final references to the eight views of a native ad layout, including two com.facebook.ads
 * MediaView slots for the icon and the main media, so callers reach them as fields rather than by
 * id lookup. A subclass resolves the views and passes them to the protected constructor, which
 * stores each one as given.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdUnitImagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout adChoicesContainer;
    @NonNull
    public final android.widget.TextView nativeAdBody;
    @NonNull
    public final android.widget.Button nativeAdCallToAction;
    @NonNull
    public final com.facebook.ads.MediaView nativeAdIcon;
    @NonNull
    public final com.facebook.ads.MediaView nativeAdMedia;
    @NonNull
    public final android.widget.TextView nativeAdSocialContext;
    @NonNull
    public final android.widget.TextView nativeAdSponsoredLabel;
    @NonNull
    public final android.widget.TextView nativeAdTitle;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
     * arguments must arrive in this exact order, because the subclass supplies them by position.
     */
    protected AdUnitImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout adChoicesContainer
        , android.widget.TextView nativeAdBody
        , android.widget.Button nativeAdCallToAction
        , com.facebook.ads.MediaView nativeAdIcon
        , com.facebook.ads.MediaView nativeAdMedia
        , android.widget.TextView nativeAdSocialContext
        , android.widget.TextView nativeAdSponsoredLabel
        , android.widget.TextView nativeAdTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }
}
