/*
 * Robolectric checks of the main screen with ad mode "0": the bottom bar's pages and titles, the
 * Google banner, the side drawer's items, and the drawer's state across recreation. Drawer checks
 * find the menu as the parent view of an item and read its visibility. They read each item's
 * outgoing intent through nextStarted.
 */
package com.miravan.govindavideosong

import android.content.Intent
import android.view.View
import com.miravan.govindavideosong.data.network.API_PRIVACY_URL
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J4: the main screen's tabs and banner; J5: the side drawer. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() {
        freshApp()
        storeAds("0")
    }

    @Test
    fun bottomBarSwitchesPageAndTitleStartingOnHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.binding
        assertEquals("Home", binding.tvTitle.text)
        assertEquals(1, binding.vpMain.currentItem)
        // Pages are ordered Popular, Home, Favourite, Our Apps, so indexOf gives the expected page
        // for each title; for example, Favourite is page 2.
        listOf(R.id.navPopularVideos to "Popular", R.id.navFavouriteVideos to "Favourite", R.id.navOurApps to "Our Apps", R.id.navAllVideos to "Home")
            .forEach { (item, title) ->
                binding.bottomNavigation.selectedItemId = item
                assertEquals(title, binding.tvTitle.text)
                assertEquals(listOf("Popular", "Home", "Favourite", "Our Apps").indexOf(title), binding.vpMain.currentItem)
            }
        waitFor("banner") { binding.adViewMain.getChildAt(0) is com.google.android.gms.ads.AdView }
        assertEquals(View.VISIBLE, binding.adViewMain.visibility)
    }

    @Test
    fun drawerItemsSendTheirIntentsAndClose() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<View>(R.id.linearShareApp)!!.parent as View
        assertEquals(View.GONE, menu.visibility)
        // Opens the drawer, taps one item, checks that the drawer closed at once, and returns the
        // intent that the item started.
        fun tap(item: Int): Intent? {
            main.binding.ivMenu.performClick()
            assertEquals(View.VISIBLE, menu.visibility)
            main.findViewById<View>(item)!!.performClick()
            assertEquals(View.GONE, menu.visibility)
            return nextStarted()
        }
        val share = tap(R.id.linearShareApp)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share chooser wraps the send intent, whose text must contain the app's package id.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("id=${app.packageName}"))
        assertEquals("market://details?id=${app.packageName}", tap(R.id.linearRateUs)?.dataString)
        assertTrue(tap(R.id.linearMoreApps)!!.dataString!!.startsWith("market://search"))
        assertEquals(API_PRIVACY_URL, tap(R.id.linearPrivacyPolicy)?.dataString)
        assertTrue(API_PRIVACY_URL, API_PRIVACY_URL.startsWith("https://"))

        // Sponsored shows an interstitial first; the drawer closes once it is dismissed.
        main.binding.ivMenu.performClick()
        main.findViewById<View>(R.id.linearSponsored)!!.performClick()
        // The drawer is still open right after the tap and closes only once the looper is idled.
        assertEquals(View.VISIBLE, menu.visibility)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, menu.visibility)
    }

    @Test
    fun drawerKeepsItsPositionWhenRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Looked up again on each call, since recreate replaces the activity held by the
        // controller.
        fun menu() = controller.get().findViewById<View>(R.id.linearShareApp)!!.parent as View
        controller.get().binding.ivMenu.performClick()
        controller.recreate()
        assertEquals(View.VISIBLE, menu().visibility)
        // Closing and then recreating must leave the drawer hidden, so the closed state is kept as
        // well as the open one.
        controller.get().slidingRootNav.closeMenu(true)
        controller.recreate()
        assertEquals(View.GONE, menu().visibility)
    }
}
