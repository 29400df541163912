/*
 * Wires the our-apps layout to its binding. A static table gives ten view ids slots 1 to 10 in the
 * array that mapBindings fills. The private constructor reorders those slots into the parent's
 * alphabetical parameter list, while slot 0 becomes the root ConstraintLayout. Nothing is bound
 * from variables, so the dirty flag only records a requested rebind until executeBindings clears
 * it.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import com.miravan.govindavideosong.govinda.videosong.R;

public class FragmentOurAppsBindingImpl extends FragmentOurAppsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers here need not match the parent's parameter order; the constructor does the
     * mapping, so a renumbered slot must be changed in both places.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.clNetworkContainer, 1);
        VIEWS_WITH_IDS.put(R.id.ivNetworkNot, 2);
        VIEWS_WITH_IDS.put(R.id.tvOffline, 3);
        VIEWS_WITH_IDS.put(R.id.tvtext, 4);
        VIEWS_WITH_IDS.put(R.id.glLeft, 5);
        VIEWS_WITH_IDS.put(R.id.glRight, 6);
        VIEWS_WITH_IDS.put(R.id.tvTrendingLabel, 7);
        VIEWS_WITH_IDS.put(R.id.rvTrendingApps, 8);
        VIEWS_WITH_IDS.put(R.id.tvRecommendedLabel, 9);
        VIEWS_WITH_IDS.put(R.id.rvOurAppsList, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOurAppsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the root in slot 0 plus ten mapped views, so valid indices run from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentOurAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: rvOurAppsList is the fifth parameter but comes from
        // bindings[10], and tvtext, the last parameter, comes from bindings[4]. A wrong index here
        // causes a ClassCastException or a silently swapped view of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts the binding dirty at 1 and schedules its first pass.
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
        // Every id is accepted, and no variable is kept.
        return variableSet;
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no expression updates any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
