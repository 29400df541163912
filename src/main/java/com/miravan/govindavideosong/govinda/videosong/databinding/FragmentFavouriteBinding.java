/*
 * Declares the typed handles for the favourites fragment layout and the static entry points that
 * create or attach them. Each inflate overload ends in inflateInternal with the fragment_favourite
 * layout id, while each bind overload works on a view that is already inflated. Overloads without
 * a component argument fill in DataBindingUtil's default component. The four public fields are set
 * once in the constructor and are final.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavourite;
    @NonNull
    public final android.widget.TextView tvNoFavouriteAvailable;

    /**
     * Called by the concrete subclass with views already found by id; _localFieldCount tells the
     * parent how many observable fields to track.
     */
    protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , androidx.recyclerview.widget.RecyclerView rvFavourite
        , android.widget.TextView tvNoFavouriteAvailable
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.rvFavourite = rvFavourite;
        this.tvNoFavouriteAvailable = tvNoFavouriteAvailable;
    }

    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // well as being returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentFavouriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_favourite, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavouriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, so the root
        // view's XML layout parameters are not resolved against any parent.
        return ((FragmentFavouriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_favourite, null, false, component));
    }
    public static FragmentFavouriteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the parent pick the binding class that belongs to this view before
        // the result is cast.
        return (FragmentFavouriteBinding)bind(component, view, com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_favourite);
    }
}
