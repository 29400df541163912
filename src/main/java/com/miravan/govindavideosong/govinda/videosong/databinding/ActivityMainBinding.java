/*
 * Typed handle on a layout's root and five id'd views: adViewMain, bottomNavigation, ivMenu,
 * tvTitle and vpMain. The Impl subclass finds these views and passes them in.
 */
package com.miravan.govindavideosong.govinda.videosong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adViewMain;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpMain;

    /**
     * Parameters follow field order, which is alphabetical by id and differs from the subclass's
     * slot order, so each argument's place fixes which field it fills.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adViewMain
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.ImageView ivMenu
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager vpMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewMain = adViewMain;
        this.bottomNavigation = bottomNavigation;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
        this.vpMain = vpMain;
    }
}
