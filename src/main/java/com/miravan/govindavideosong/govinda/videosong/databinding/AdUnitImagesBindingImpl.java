/*
 * Builds an AdUnitImagesBinding from an inflated native ad layout whose root is a LinearLayout.
 * mapBindings fills a nine-slot array once, and the private constructor casts each slot to the
 * type the parent expects. The binding then tags the root and schedules its first rebind. Apart
 * from the dirty flag there is no state, since the class has no variables.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import com.miravan.govindavideosong.govinda.videosong.R;

public class AdUnitImagesBindingImpl extends AdUnitImagesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Slot numbers follow this map, not field order: nativeAdIcon takes slot 1 even though the
        // parent lists it fourth.
        VIEWS_WITH_IDS.put(R.id.nativeAdIcon, 1);
        VIEWS_WITH_IDS.put(R.id.nativeAdTitle, 2);
        VIEWS_WITH_IDS.put(R.id.nativeAdSponsoredLabel, 3);
        VIEWS_WITH_IDS.put(R.id.adChoicesContainer, 4);
        VIEWS_WITH_IDS.put(R.id.nativeAdMedia, 5);
        VIEWS_WITH_IDS.put(R.id.nativeAdSocialContext, 6);
        VIEWS_WITH_IDS.put(R.id.nativeAdBody, 7);
        VIEWS_WITH_IDS.put(R.id.nativeAdCallToAction, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdUnitImagesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private AdUnitImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.facebook.ads.MediaView) bindings[1]
            , (com.facebook.ads.MediaView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has read it; setRootTag then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
