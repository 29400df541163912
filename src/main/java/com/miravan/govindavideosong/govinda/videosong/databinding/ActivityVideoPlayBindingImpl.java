/*
 * Ties the video-play layout's views to typed fields. The public constructor walks the inflated
 * tree once with mapBindings, and the private one casts the resulting slots and passes them to
 * ActivityVideoPlayBinding. There are no variables or observed fields, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import com.miravan.govindavideosong.govinda.videosong.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so these
        // run from 1 to 8.
        VIEWS_WITH_IDS.put(R.id.ytSongPlayer, 1);
        VIEWS_WITH_IDS.put(R.id.tvVideoTitle, 2);
        VIEWS_WITH_IDS.put(R.id.ivLike, 3);
        VIEWS_WITH_IDS.put(R.id.tvVideoLike, 4);
        VIEWS_WITH_IDS.put(R.id.tvVideoView, 5);
        VIEWS_WITH_IDS.put(R.id.tvUpNextLabel, 6);
        VIEWS_WITH_IDS.put(R.id.rvUpNextList, 7);
        VIEWS_WITH_IDS.put(R.id.lavHeart, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityVideoPlayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 9 is the root slot plus eight ids; an id mapped to 9 or more would need this
        // number raised, or the array would overflow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the map, not by argument position: ivLike comes first here but reads
        // bindings[3], since R.id.ivLike maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
            // Nothing is bound, so a pending rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
