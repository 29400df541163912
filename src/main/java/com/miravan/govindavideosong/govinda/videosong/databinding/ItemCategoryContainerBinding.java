/*
 * Declares the handles for a category list item layout, a RoundedImageView and a TextView. Static
 * factories inflate item_category_container or attach a binding to an existing view. Inflate
 * overloads that lack a component use DataBindingUtil's default, and all of them end in
 * inflateInternal with that layout id.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryContainerBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCategory;
    @NonNull
    public final android.widget.TextView tvCategoryName;

    /**
     * The concrete subclass passes the image first and the name text second, matching the field
     * order.
     */
    protected ItemCategoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivCategory
        , android.widget.TextView tvCategoryName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategory = ivCategory;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static ItemCategoryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root supplies layout parameters but the
        // returned view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemCategoryContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.item_category_container, root, attachToRoot, component));
    }
    @NonNull
    public static ItemCategoryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the item root's XML width and height parameters are not resolved.
        return ((ItemCategoryContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.miravan.govindavideosong.govinda.videosong.R.layout.item_category_container, null, false, component));
    }
    public static ItemCategoryContainerBinding bind(@NonNull View view) {
        // Uses the default component for an item view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that the parent creates for the view before this
        // cast.
        return (ItemCategoryContainerBinding)bind(component, view, com.miravan.govindavideosong.govinda.videosong.R.layout.item_category_container);
    }
}
