/*
 * Exposes the category screen's views as final fields: two ConstraintLayout guidelines, a
 * RecyclerView for the categories and a TextView for the empty case. A subclass resolves them and
 * passes them through the protected constructor, which stores each one as given, so the argument
 * order must match what the subclass supplies.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    @NonNull
    public final android.widget.TextView tvNoCategoryAvailable;

    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , androidx.recyclerview.widget.RecyclerView rvCategory
        , android.widget.TextView tvNoCategoryAvailable
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.rvCategory = rvCategory;
        this.tvNoCategoryAvailable = tvNoCategoryAvailable;
    }
}
