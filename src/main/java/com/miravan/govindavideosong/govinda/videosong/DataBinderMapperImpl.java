/*
 * Maps layout resource ids to generated data binding classes for the data binding runtime. A
 * layout id is first turned into a local number from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the one string that layout must carry before the
 * matching binding is built. getLayoutId runs the other way, from tag string back to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a bindable-field id into its name
 * through InnerBrLookup. The layout tables and the switch cover the same 21 layouts under the same
 * tag strings, so adding or renaming a layout means editing all of them together.
 */
package com.miravan.govindavideosong.govinda.videosong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityAppUpdateBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityMainBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityNetworkNotAvailableBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivitySplashBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityVideoListBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityVideoPlayBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.AdUnitImagesBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.DashboardContainerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.DialogAppLoaderBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentCategoryBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentFavouriteBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentOurAppsBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentVideoListBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemCategoryContainerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemTrendingAppContainerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemVideoContainerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemViewPagerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.MenuLeftDrawerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.OurAppContainerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.SongDashboardContainerBindingImpl;
import com.miravan.govindavideosong.govinda.videosong.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves only this module's 21 layouts; collectDependencies names one further mapper from the data
 * binding library for the caller to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout it does not know; each constant must be unique and have
   * exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNETWORKNOTAVAILABLE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 6;

  private static final int LAYOUT_ADUNITIMAGES = 7;

  private static final int LAYOUT_DASHBOARDCONTAINER = 8;

  private static final int LAYOUT_DIALOGAPPLOADER = 9;

  private static final int LAYOUT_FRAGMENTCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 11;

  private static final int LAYOUT_FRAGMENTOURAPPS = 12;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 13;

  private static final int LAYOUT_ITEMCATEGORYCONTAINER = 14;

  private static final int LAYOUT_ITEMTRENDINGAPPCONTAINER = 15;

  private static final int LAYOUT_ITEMVIDEOCONTAINER = 16;

  private static final int LAYOUT_ITEMVIEWPAGER = 17;

  private static final int LAYOUT_MENULEFTDRAWER = 18;

  private static final int LAYOUT_OURAPPCONTAINER = 19;

  private static final int LAYOUT_SONGDASHBOARDCONTAINER = 20;

  private static final int LAYOUT_TOASTLAYOUT = 21;

  /**
   * The capacity of 21 matches the number of puts below; it is only an initial size, so adding a
   * layout still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are resource ids and values are the local constants; for example R.layout.activity_main
    // maps to 2, which selects the LAYOUT_ACTIVITYMAIN case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_not_available, LAYOUT_ACTIVITYNETWORKNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_images, LAYOUT_ADUNITIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_container, LAYOUT_DASHBOARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_loader, LAYOUT_DIALOGAPPLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_our_apps, LAYOUT_FRAGMENTOURAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_container, LAYOUT_ITEMCATEGORYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_app_container, LAYOUT_ITEMTRENDINGAPPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_container, LAYOUT_ITEMVIDEOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_left_drawer, LAYOUT_MENULEFTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.our_app_container, LAYOUT_OURAPPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_dashboard_container, LAYOUT_SONGDASHBOARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. A lookup result of 0 skips everything and returns
   * null; otherwise the tag must be non-null and equal the exact expected string, or an exception
   * is thrown instead of returning null. Example: R.layout.fragment_category gives 10, and a tag
   * of "layout/fragment_category_0" yields a FragmentCategoryBindingImpl, while any other tag
   * throws IllegalArgumentException quoting the value received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 here rather than an exception, which the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 21, so views from
      // layouts this class does not know never reach the null-tag exception.
      final Object tag = view.getTag();
      // A missing tag is an unchecked RuntimeException, distinct from the IllegalArgumentException
      // thrown for a tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string constant, so a tag that is not a String fails the
      // match and throws rather than causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPUPDATE: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new ActivityAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKNOTAVAILABLE: {
          if ("layout/activity_network_not_available_0".equals(tag)) {
            return new ActivityNetworkNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITIMAGES: {
          if ("layout/ad_unit_images_0".equals(tag)) {
            return new AdUnitImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_images is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCONTAINER: {
          if ("layout/dashboard_container_0".equals(tag)) {
            return new DashboardContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLOADER: {
          if ("layout/dialog_app_loader_0".equals(tag)) {
            return new DialogAppLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOURAPPS: {
          if ("layout/fragment_our_apps_0".equals(tag)) {
            return new FragmentOurAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCONTAINER: {
          if ("layout/item_category_container_0".equals(tag)) {
            return new ItemCategoryContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGAPPCONTAINER: {
          if ("layout/item_trending_app_container_0".equals(tag)) {
            return new ItemTrendingAppContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_app_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCONTAINER: {
          if ("layout/item_video_container_0".equals(tag)) {
            return new ItemVideoContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if ("layout/item_view_pager_0".equals(tag)) {
            return new ItemViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_MENULEFTDRAWER: {
          if ("layout/menu_left_drawer_0".equals(tag)) {
            return new MenuLeftDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_left_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_OURAPPCONTAINER: {
          if ("layout/our_app_container_0".equals(tag)) {
            return new OurAppContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for our_app_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGDASHBOARDCONTAINER: {
          if ("layout/song_dashboard_container_0".equals(tag)) {
            return new SongDashboardContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_dashboard_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when a local id has
    // no case in the switch.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array returns null before any lookup, so
   * views[0] is never read out of range. For a known layout the first view must still carry a tag,
   * but no case here builds a binding from several views, so after that check every path ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, with the tag rule applied to views[0] only.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a tag string back into its resource id. Null
   * and unknown tags both give 0, the same not-found value the SparseIntArray uses; for example
   * "layout/toast_layout_0" returns R.layout.toast_layout, while "layout/toast_layout_1" returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the null check below keeps auto-unboxing from
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable id; SparseArray.get gives null for every id except 0, which
   * maps to "_all", the same value as BR._all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper from the data binding library's base
   * adapters, so the caller can consult it for layouts and ids this class does not know; the
   * capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on the first access to sKeys, not when the outer
   * mapper class is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only bindable id in this module, matching BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy nesting as InnerBrLookup; its 21 keys must be exactly the strings tested in
   * getDataBinder, because getLayoutId and the switch are two directions of one mapping.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP keys on, so the round trip
      // from tag to resource id to local id to case reaches the binding that checks this same tag.
      sKeys.put("layout/activity_app_update_0", com.miravan.govindavideosong.govinda.videosong.R.layout.activity_app_update);
      sKeys.put("layout/activity_main_0", com.miravan.govindavideosong.govinda.videosong.R.layout.activity_main);
      sKeys.put("layout/activity_network_not_available_0", com.miravan.govindavideosong.govinda.videosong.R.layout.activity_network_not_available);
      sKeys.put("layout/activity_splash_0", com.miravan.govindavideosong.govinda.videosong.R.layout.activity_splash);
      sKeys.put("layout/activity_video_list_0", com.miravan.govindavideosong.govinda.videosong.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", com.miravan.govindavideosong.govinda.videosong.R.layout.activity_video_play);
      sKeys.put("layout/ad_unit_images_0", com.miravan.govindavideosong.govinda.videosong.R.layout.ad_unit_images);
      sKeys.put("layout/dashboard_container_0", com.miravan.govindavideosong.govinda.videosong.R.layout.dashboard_container);
      sKeys.put("layout/dialog_app_loader_0", com.miravan.govindavideosong.govinda.videosong.R.layout.dialog_app_loader);
      sKeys.put("layout/fragment_category_0", com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_category);
      sKeys.put("layout/fragment_favourite_0", com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_our_apps_0", com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_our_apps);
      sKeys.put("layout/fragment_video_list_0", com.miravan.govindavideosong.govinda.videosong.R.layout.fragment_video_list);
      sKeys.put("layout/item_category_container_0", com.miravan.govindavideosong.govinda.videosong.R.layout.item_category_container);
      sKeys.put("layout/item_trending_app_container_0", com.miravan.govindavideosong.govinda.videosong.R.layout.item_trending_app_container);
      sKeys.put("layout/item_video_container_0", com.miravan.govindavideosong.govinda.videosong.R.layout.item_video_container);
      sKeys.put("layout/item_view_pager_0", com.miravan.govindavideosong.govinda.videosong.R.layout.item_view_pager);
      sKeys.put("layout/menu_left_drawer_0", com.miravan.govindavideosong.govinda.videosong.R.layout.menu_left_drawer);
      sKeys.put("layout/our_app_container_0", com.miravan.govindavideosong.govinda.videosong.R.layout.our_app_container);
      sKeys.put("layout/song_dashboard_container_0", com.miravan.govindavideosong.govinda.videosong.R.layout.song_dashboard_container);
      sKeys.put("layout/toast_layout_0", com.miravan.govindavideosong.govinda.videosong.R.layout.toast_layout);
    }
  }
}
