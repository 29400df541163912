/*
 * Connects the video-list layout to its binding. A static table assigns nine view ids to slots 1
 * to 9 of the array mapBindings fills, and the private constructor casts and reorders those slots
 * into the parent's fields. Slot 0 becomes the root, which here is a NestedScrollView. No
 * variables or expressions exist, so mDirtyFlags only marks a pending rebind.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import com.miravan.govindavideosong.govinda.videosong.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.glLeft, 1);
        VIEWS_WITH_IDS.put(R.id.glRight, 2);
        VIEWS_WITH_IDS.put(R.id.flAdContainer, 3);
        VIEWS_WITH_IDS.put(R.id.flPromoContainer, 4);
        VIEWS_WITH_IDS.put(R.id.rvPromoSlider, 5);
        VIEWS_WITH_IDS.put(R.id.piSliderIndicator, 6);
        VIEWS_WITH_IDS.put(R.id.adMobSongList, 7);
        VIEWS_WITH_IDS.put(R.id.fbHomeNativeAdContainer, 8);
        // This resource id is recycler_view_dashboard, yet through slot 9 it fills the
        // recyclerViewDashboard field in the constructor.
        VIEWS_WITH_IDS.put(R.id.recycler_view_dashboard, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentVideoListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the root plus nine mapped views; a slot index above 9 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: adMobSongList is the first parameter but slot 7, while glLeft is the
        // fifth parameter and slot 1.
        super(bindingComponent, root, 0
            , (com.common.googleAdmob.TemplateView) bindings[7]
            , (com.facebook.ads.NativeAdLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // If the layout's root element stops being a NestedScrollView, this cast throws a
        // ClassCastException.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Moves the flag from all ones to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the start value or from invalidateAll, means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
