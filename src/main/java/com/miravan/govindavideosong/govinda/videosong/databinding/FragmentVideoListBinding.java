/*
 * Declares nine typed handles for the video-list fragment layout and the static factories that
 * inflate or attach it. The handles are a TemplateView, a NativeAdLayout, two FrameLayouts, two
 * guidelines, a ScrollingPagerIndicator and two RecyclerViews. All inflate overloads finish in
 * inflateInternal with the fragment_video_list layout id. Overloads without a component argument
 * pass DataBindingUtil's default component. The fields are final and are assigned only by the
 * constructor.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
    @NonNull
    public final com.common.googleAdmob.TemplateView adMobSongList;
    @NonNull
    public final com.facebook.ads.NativeAdLayout fbHomeNativeAdContainer;
    @NonNull
    public final android.widget.FrameLayout flAdContainer;
    @NonNull
    public final android.widget.FrameLayout flPromoContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator piSliderIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDashboard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromoSlider;

    /**
     * Arguments must come in this alphabetical field order. The two FrameLayouts, two Guidelines
     * and two RecyclerViews share types, so a swapped pair compiles but binds the wrong view.
     */
    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.common.googleAdmob.TemplateView adMobSongList
        , com.facebook.ads.NativeAdLayout fbHomeNativeAdContainer
        , android.widget.FrameLayout flAdContainer
        , android.widget.FrameLayout flPromoContainer
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator piSliderIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerViewDashboard
        , androidx.recyclerview.widget.RecyclerView rvPromoSlider
        ) {
        // The parent records the root view and the component before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobSongList = adMobSongList;
        this.fbHomeNativeAdContainer = fbHomeNativeAdContainer;
        this.flAdContainer = flAdContainer;
        this.flPromoContainer = flPromoContainer;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.piSliderIndicator = piSliderIndicator;
        this.recyclerViewDashboard = recyclerViewDashboard;
        this.rvPromoSlider = rvPromoSlider;
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true and root is non-null, the inflated
        // layout is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point of the overloads that take a parent; the result is narrowed from the
        // parent's return type.
        return ((FragmentVideoListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_video_list, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view's XML layout parameters are
        // not applied to any parent.
        return ((FragmentVideoListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_video_list, null, false, component));
    }
    public static FragmentVideoListBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The fragment_video_list id selects which binding class the parent builds before the
        // result is narrowed.
        return (FragmentVideoListBinding)bind(component, view, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_video_list);
    }
}
