/*
 * Robolectric checks that the category list and main screens place banner, native and full-screen
 * ad slots according to the ad settings each case stores with storeAds. Each case stores its
 * settings first and then builds a fresh screen. Full-screen checks tap the first list row and use
 * nextStarted to tell whether the player opened at once or only after the main looper was idled.
 */
package com.miravan.govindavideosong

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.ui.main.MainActivity
import com.miravan.govindavideosong.ui.main.homeVideoList.HomeVideoListFragment
import com.miravan.govindavideosong.ui.videoList.VideoListActivity
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J12: banner, native and interstitial slots follow the stored ad settings. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Opens the list screen for the dance category with type "2". Each call builds a new activity,
     * so it reads the ad settings stored just before.
     */
    private fun categoryList() = Robolectric.buildActivity(
        VideoListActivity::class.java,
        Intent(app, VideoListActivity::class.java).putExtra("EXTRA_CATEGORY_NAME", "dance").putExtra("EXTRA_CATEGORY_TYPE", "2")
    ).setup().get()

    @Test
    fun bannerSlotFollowsTheAdMode() {
        // Each case pairs a mode and a Google id with the expected slot visibility and the class
        // of the slot's first child, where null means no child. Mode "-1" hides the slot and "5"
        // leaves it visible but empty. Mode "2" with an empty Google id still holds the Facebook
        // banner.
        val cases = listOf(
            Triple("-1", "g", View.GONE to null),
            Triple("0", "g", View.VISIBLE to com.google.android.gms.ads.AdView::class.java),
            Triple("1", "g", View.VISIBLE to com.facebook.ads.AdView::class.java),
            Triple("2", "", View.VISIBLE to com.facebook.ads.AdView::class.java),
            Triple("5", "g", View.VISIBLE to null)
        )
        for ((mode, googleId, expected) in cases) {
            storeAds(mode, googleId = googleId)
            val slot = categoryList().binding.adViewVideoList
            // The real-time pause and the looper idle let work posted back to the main thread fill
            // the slot before it is read.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
            // The mode is the assertion message, so a failure names its case.
            assertEquals(mode, expected, slot.visibility to slot.getChildAt(0)?.javaClass)
        }
    }

    @Test
    fun nativeSlotFollowsTheAdMode() {
        // Mode "0" with a Google id shows the Google native view and leaves the Facebook container
        // empty. Mode "2" with no Google id hides the Google view and puts one child in the
        // Facebook container.
        for ((mode, googleId) in listOf("0" to "g", "2" to "")) {
            storeAds(mode, googleId = googleId)
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                .supportFragmentManager.fragments.filterIsInstance<HomeVideoListFragment>().single().binding
            ShadowLooper.idleMainLooper()
            assertEquals(View.GONE, home.flPromoContainer.visibility)
            val google = mode == "0"
            assertEquals(mode, if (google) View.VISIBLE else View.GONE, home.adMobSongList.visibility)
            assertEquals(mode, if (google) 0 else 1, home.fbHomeNativeAdContainer.childCount)
        }
    }

    /**
     * Throws if row 0 has no view holder yet, which is why each test first waits for one.
     */
    private fun tapFirstRow(rows: RecyclerView) = rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    @Test
    fun interstitialsAreCappedByAdsCount() {
        // With a cap of 2, the first two taps skip the ad and raise the stored count to 1 and then
        // 2. The third tap holds the player back and resets the count to 0; the player opens only
        // once the looper runs.
        storeAds("0", adsCount = "2")
        val rows = categoryList().binding.rvVideoList
        waitFor("rows") { rows.findViewHolderForAdapterPosition(0) != null }
        for (expectedCount in listOf(1, 2)) {
            tapFirstRow(rows)
            assertNotNull("skipped ad opens the player at once", nextStarted())
            assertEquals(expectedCount, SharedPref.adsCurrentCount)
        }
        tapFirstRow(rows)
        assertNull("the player waits for the ad", nextStarted())
        assertEquals(0, SharedPref.adsCurrentCount)
        ShadowLooper.idleMainLooper()
        assertNotNull(nextStarted())
    }

    @Test
    fun interstitialModesEachLeadOnOrNot() {
        val rows = categoryList().binding.rvVideoList
        waitFor("rows") { rows.findViewHolderForAdapterPosition(0) != null }
        storeAds("-1")
        tapFirstRow(rows)
        assertNotNull("ads off", nextStarted())
        for ((mode, googleId) in listOf("1" to "g", "2" to "", "0" to "")) {
            storeAds(mode, googleId = googleId)
            tapFirstRow(rows)
            assertNull(mode, nextStarted())
            ShadowLooper.idleMainLooper()
            assertNotNull(mode, nextStarted())
        }
        // Settings not stored yet, or a mode this build does not know, lead on at once.
        SharedPref.clearPref()
        tapFirstRow(rows)
        assertNotNull("no settings", nextStarted())
        storeAds("9")
        tapFirstRow(rows)
        assertNotNull("unknown mode", nextStarted())
    }

    @Test
    fun otherScreensLeadOnWithoutAKnownAdMode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = main.supportFragmentManager.fragments.filterIsInstance<HomeVideoListFragment>().single().binding.recyclerViewDashboard
        waitFor("category rows") { dashboard.adapter?.itemCount == 3 }
        val row = dashboard.findViewHolderForAdapterPosition(0)!!.itemView
        val menu = main.findViewById<View>(R.id.linearSponsored)!!.parent as View
        val song = Songlist(id = "1", title = "One", vId = "a")
        // The null pass stores nothing, so it runs with whatever setUp left. Song taps, See all,
        // the sponsored item and back on the player must each lead on without waiting for an ad.
        for (mode in listOf(null, "9")) {
            mode?.let { storeAds(it) }
            tapFirstRow(row.findViewById(R.id.recyclerCategory)!!)
            assertEquals("$mode song", VideoPlayActivity::class.java.name, nextStarted().component())
            row.findViewById<View>(R.id.tvSeeAll)!!.performClick()
            assertEquals("$mode see all", VideoListActivity::class.java.name, nextStarted().component())
            main.binding.ivMenu.performClick()
            main.findViewById<View>(R.id.linearSponsored)!!.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("$mode sponsored", View.GONE, menu.visibility)
            val player = Robolectric.buildActivity(
                VideoPlayActivity::class.java,
                Intent(app, VideoPlayActivity::class.java).putExtra("EXTRA_VIDEO_DATA", song).putExtra("EXTRA_RELEATED_VIDEO", arrayListOf(song))
            ).setup().get()
            player.onBackPressed()
            assertTrue("$mode back", player.isFinishing)
        }
    }
}
