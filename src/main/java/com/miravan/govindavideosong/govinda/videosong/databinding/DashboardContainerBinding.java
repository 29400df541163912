/*
 * Exposes the three views of a dashboard section, a title, a see-all label and a RecyclerView, as
 * final fields filled once by a subclass through the protected constructor.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardContainerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCategory;
    @NonNull
    public final android.widget.TextView tvSeeAll;
    @NonNull
    public final android.widget.TextView tvSongTitle;

    protected DashboardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerCategory
        , android.widget.TextView tvSeeAll
        , android.widget.TextView tvSongTitle
        ) {
        // The field count goes to ViewDataBinding; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCategory = recyclerCategory;
        this.tvSeeAll = tvSeeAll;
        this.tvSongTitle = tvSongTitle;
    }
}
