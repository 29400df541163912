/*
 * Binds a video list item whose root is a CardView. The root is also the public cvMain field, so
 * slot 0 of the mapBindings array goes to the parent and no separate root field is kept. Slots 1
 * to 5 fill the thumbnail and text views.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import com.miravan.govindavideosong.govinda.videosong.R;

public class ItemVideoContainerBindingImpl extends ItemVideoContainerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.ivVideoThumb, 1);
        VIEWS_WITH_IDS.put(R.id.tvVideoTitle, 2);
        VIEWS_WITH_IDS.put(R.id.tvCategoryName, 3);
        VIEWS_WITH_IDS.put(R.id.tvVideoLike, 4);
        VIEWS_WITH_IDS.put(R.id.tvVideoView, 5);
    }

    public ItemVideoContainerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus five ids; tvVideoTitle is slot 2 and tvCategoryName slot 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemVideoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root's plain tag is cleared through cvMain, which is the same view as bindings[0].
        this.cvMain.setTag(null);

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
        // hasPendingBindings returns true from construction until the first executeBindings, since
        // invalidateAll leaves 0x1 in mDirtyFlags.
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
