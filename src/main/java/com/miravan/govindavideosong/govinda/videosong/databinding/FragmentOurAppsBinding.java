/*
 * Declares ten typed view handles for the our-apps fragment layout and the static factories that
 * produce them. The inflate overloads all end in inflateInternal with the fragment_our_apps layout
 * id, and the bind overloads work on a view that already exists. Overloads that lack a component
 * argument take DataBindingUtil's default component. The fields are final and are set only in the
 * constructor.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOurAppsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNetworkContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final android.widget.ImageView ivNetworkNot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOurAppsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTrendingApps;
    @NonNull
    public final android.widget.TextView tvOffline;
    @NonNull
    public final android.widget.TextView tvRecommendedLabel;
    @NonNull
    public final android.widget.TextView tvTrendingLabel;
    @NonNull
    public final android.widget.TextView tvtext;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
     * view in this sequence. Swapping two TextView arguments would still compile but bind the
     * wrong labels.
     */
    protected FragmentOurAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clNetworkContainer
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , android.widget.ImageView ivNetworkNot
        , androidx.recyclerview.widget.RecyclerView rvOurAppsList
        , androidx.recyclerview.widget.RecyclerView rvTrendingApps
        , android.widget.TextView tvOffline
        , android.widget.TextView tvRecommendedLabel
        , android.widget.TextView tvTrendingLabel
        , android.widget.TextView tvtext
        ) {
        // The parent keeps the root view and the component; the fields below are then assigned
        // once and stay fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNetworkContainer = clNetworkContainer;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.ivNetworkNot = ivNetworkNot;
        this.rvOurAppsList = rvOurAppsList;
        this.rvTrendingApps = rvTrendingApps;
        this.tvOffline = tvOffline;
        this.tvRecommendedLabel = tvRecommendedLabel;
        this.tvTrendingLabel = tvTrendingLabel;
        this.tvtext = tvtext;
    }

    @NonNull
    public static FragmentOurAppsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the view is returned unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOurAppsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the overloads that take a parent; the result is narrowed from the
        // parent's return type to this class.
        return ((FragmentOurAppsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_our_apps, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentOurAppsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOurAppsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the view comes back detached and without
        // parent-derived layout parameters.
        return ((FragmentOurAppsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_our_apps, null, false, component));
    }
    public static FragmentOurAppsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOurAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent which binding class to create for this view before the
        // cast narrows it.
        return (FragmentOurAppsBinding)bind(component, view, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_our_apps);
    }
}
