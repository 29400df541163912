/*
 * Fills the favourites layout's binding. A static table puts four view ids into slots 1 to 4 of
 * the array built by mapBindings, and the private constructor casts those slots into the parent's
 * fields while keeping slot 0 as the root ConstraintLayout. No variables are bound, so mDirtyFlags
 * only records whether a rebind pass is still pending.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import com.miravan.govindavideosong.govinda.videosong.R;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Adding a view to the binding needs a new id entry here, a new slot number and a larger count
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.glLeft, 1);
        VIEWS_WITH_IDS.put(R.id.glRight, 2);
        VIEWS_WITH_IDS.put(R.id.rvFavourite, 3);
        VIEWS_WITH_IDS.put(R.id.tvNoFavouriteAvailable, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFavouriteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 5 slots: the root at index 0, then glLeft, glRight, rvFavourite and
        // tvNoFavouriteAvailable at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a pass, so a fresh binding reports pending
        // bindings until executeBindings runs.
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
        // Accepts every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark this binding dirty.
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
