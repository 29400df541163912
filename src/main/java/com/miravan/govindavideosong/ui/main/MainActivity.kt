/*
 * Runs the main screen: a four-page ViewPager switched by a bottom navigation bar, a sliding left
 * drawer with app-level actions, and a banner ad. onCreate builds the drawer first, then the
 * bottom bar and pager, then the ad. The drawer has to exist before the menu icon's click handler
 * can open it. Bottom bar items map to pager positions in a different order from the menu, with
 * Home at position 1. Each setup step catches and prints its own exceptions, so a failure leaves
 * the screen partly built instead of crashing.
 */
package com.miravan.govindavideosong.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.common.base.BaseActivity
import com.common.utils.moreApp
import com.common.utils.rateUsApp
import com.common.utils.shareApp
import com.miravan.govindavideosong.data.network.API_PRIVACY_URL
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityMainBinding
import com.miravan.govindavideosong.govinda.videosong.databinding.MenuLeftDrawerBinding
import com.miravan.govindavideosong.ui.main.favourite.FavouriteVideosFragment
import com.miravan.govindavideosong.ui.main.homeVideoList.HomeVideoListFragment
import com.miravan.govindavideosong.ui.main.popular.PopularVideosFragment
import com.miravan.govindavideosong.ui.main.promotionApp.OurAppsFragment
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {
    /**
     * Assigned in setSlidingDrawer and read by every drawer item handler and by the menu icon set
     * up in setUpBottomBar.
     */
    lateinit var slidingRootNav: SlidingRootNav
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setSlidingDrawer(savedInstanceState)
            setUpBottomBar()
            loadBannerAds(binding.adViewMain)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setSlidingDrawer(savedInstanceState: Bundle?) {
        try {
            // Inflated without a parent because SlidingRootNavBuilder attaches this view itself
            // when inject() runs.
            val binding: MenuLeftDrawerBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.menu_left_drawer,
                null,
                false
            )
            // Starts closed, restores its open or closed state from savedInstanceState after
            // recreation, and blocks taps on the content while open.
            slidingRootNav = SlidingRootNavBuilder(this)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuView(binding.root)
                .inject()
            binding.linearSponsored.setOnClickListener {
                // The menu is closed only inside the callback handed to loadInterstitialAdsDirect,
                // not right after the click.
                loadInterstitialAdsDirect {
                    slidingRootNav.closeMenu(true)
                }
            }
            binding.linearShareApp.setOnClickListener {
                try {
                    shareApp()
                    slidingRootNav.closeMenu(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.linearRateUs.setOnClickListener {
                try {
                    rateUsApp(this)
                    slidingRootNav.closeMenu(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.linearMoreApps.setOnClickListener {
                try {
                    moreApp()
                    slidingRootNav.closeMenu(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.linearPrivacyPolicy.setOnClickListener {
                try {
                    // If no app can handle the URL, startActivity throws and the catch below
                    // swallows it; closeMenu is then skipped, so the menu stays open.
                    Intent(Intent.ACTION_VIEW, Uri.parse(API_PRIVACY_URL)).let {
                        startActivity(it)
                    }
                    slidingRootNav.closeMenu(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpBottomBar() {
        try {
            // Maps menu items to pager positions: All videos to 1, Popular to 0, Favourite to 2,
            // Our apps to 3. Returning true marks the item selected, and false leaves the
            // selection unchanged.
            binding.bottomNavigation.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.navAllVideos -> {
                        binding.tvTitle.text = resources.getString(R.string.home)
                        binding.vpMain.currentItem = 1
                        true
                    }

                    R.id.navPopularVideos -> {
                        binding.tvTitle.text = resources.getString(R.string.popular)
                        binding.vpMain.currentItem = 0
                        true
                    }

                    R.id.navFavouriteVideos -> {
                        binding.tvTitle.text = resources.getString(R.string.favourite)
                        binding.vpMain.currentItem = 2
                        true
                    }

                    R.id.navOurApps -> {
                        binding.tvTitle.text = resources.getString(R.string.our_apps)
                        binding.vpMain.currentItem = 3
                        true
                    }
                    else -> false
                }
            }
            // The listener is registered before this, so selecting the Home item can go through
            // it. The pager position is still set again below, because the adapter is only
            // attached afterwards.
            binding.bottomNavigation.selectedItemId = R.id.navAllVideos
            binding.vpMain.adapter = CategoryPagerAdapter(supportFragmentManager)
            // With four pages and a limit of four, every page stays attached, so switching tabs
            // does not recreate fragments.
            binding.vpMain.offscreenPageLimit = 4
            binding.vpMain.currentItem = 1
            binding.ivMenu.setOnClickListener {
                slidingRootNav.openMenu(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new fragment whenever the pager asks for a page. FragmentStatePagerAdapter keeps
     * the saved state of a removed page, not the fragment itself.
     */
    inner class CategoryPagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> PopularVideosFragment()
                1 -> HomeVideoListFragment()
                2 -> FavouriteVideosFragment()
                3 -> OurAppsFragment()
                else -> Fragment()
            }
        }

        /**
         * Fixed at four, so only positions 0 to 3 are requested and the plain Fragment fallback is
         * not reached.
         */
        override fun getCount(): Int {
            return 4
        }
    }
}
