/*
 * Robolectric checks of the main screen's four tab pages, with ads off and a fixed 360x640 dp
 * screen so that rows are laid out and their view holders can be read. Each test builds a
 * MainActivity through tab, which keeps the controller for lifecycle steps and picks out one
 * fragment. Row taps are checked through the intent they start: the player with a song and its
 * related list, the category list, or a store link.
 */
package com.miravan.govindavideosong

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.ui.main.MainActivity
import com.miravan.govindavideosong.ui.main.favourite.FavouriteVideosFragment
import com.miravan.govindavideosong.ui.main.homeVideoList.HomeVideoListFragment
import com.miravan.govindavideosong.ui.main.popular.PopularVideosFragment
import com.miravan.govindavideosong.ui.main.promotionApp.OurAppsFragment
import com.miravan.govindavideosong.ui.videoList.VideoListActivity
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J6-J9: the four tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TabsTest {
    /**
     * Set only by tab, so each test must call tab before using it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        freshApp()
        storeAds("-1")
    }

    private inline fun <reified F> tab(): F {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single throws unless exactly one fragment of type F is attached. reified lets
        // filterIsInstance test the type at run time.
        return controller.get().supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Returns 0 while no adapter is set, so waits on a count can poll before the reply arrives.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Throws if the row has no view holder, such as a row that is not laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Suppress("UNCHECKED_CAST")
    private fun related() = nextStarted()!!.let {
        assertEquals(VideoPlayActivity::class.java.name, it.component())
        (it.getSerializableExtra("EXTRA_VIDEO_DATA") as Songlist) to (it.getSerializableExtra("EXTRA_RELEATED_VIDEO") as List<Songlist>)
    }

    @Test
    fun homeShowsCategoryRowsSliderAndOpensSongsAndCategories() {
        val home = tab<HomeVideoListFragment>()
        val dashboard = home.binding.recyclerViewDashboard
        waitFor("category rows") { dashboard.count() == 3 }
        val texts = home.binding.root.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Romantic", "Dance", "Comedy", "Romantic song 1", "Dance song 1")))
        assertEquals(View.VISIBLE, home.binding.flPromoContainer.visibility)

        // The banner slider steps on every 2 s.
        val slider = home.binding.rvPromoSlider
        // The slider must step to position 1 and then 2, each within 5 s of real time. The looper
        // is idled 50 ms at a time, with short real sleeps so that work posted from another thread
        // can land.
        assertEquals(3, slider.count())
        fun shown() = (slider.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        for (expected in listOf(1, 2)) {
            val end = System.currentTimeMillis() + 5000
            while (shown() != expected && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertEquals(expected, shown())
        }

        val songs = dashboard.row(0).findViewById<RecyclerView>(R.id.recyclerCategory)!!
        songs.row(1).performClick()
        val (song, list) = related()
        assertEquals("Romantic song 2", song.title)
        // Tapping the second song of the first category hands on 12 songs as its related list.
        assertEquals(12, list.size)

        dashboard.row(1).findViewById<View>(R.id.tvSeeAll)!!.performClick()
        val seeAll = nextStarted()!!
        assertEquals(VideoListActivity::class.java.name, seeAll.component())
        assertEquals("dance", seeAll.getStringExtra("EXTRA_CATEGORY_NAME"))
        assertEquals("2", seeAll.getStringExtra("EXTRA_CATEGORY_TYPE"))
    }

    @Test
    fun slidersStopWithTheirViews() {
        // java.util.Timer names its threads "Timer-" plus a number, so counting them shows how
        // many sliders are running. The count is two more once both lists are filled, and back to
        // the starting count after destroy.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") }
        val before = timers()
        val apps = tab<OurAppsFragment>()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeVideoListFragment>().single()
        waitFor("both sliders") { apps.binding.rvTrendingApps.count() == 5 && home.binding.rvPromoSlider.count() == 3 }
        assertEquals(before + 2, timers())
        controller.pause().stop().destroy()
        waitFor("sliders to stop") { timers() == before }
    }

    @Test
    fun popularListsMostViewedFirstAndHandsOnAtMostTwenty() {
        val popular = tab<PopularVideosFragment>()
        val list = popular.binding.rvCategory
        // 22 rows are listed, but a tap hands on only 20 as related. Row 0 holds the most viewed
        // song, with its category and two counts shown as 365K and 7.3M.
        waitFor("popular videos") { list.count() == 22 }
        assertEquals(View.GONE, popular.binding.tvNoCategoryAvailable.visibility)
        assertEquals(listOf("Romantic song 7", "romantic", "365K", "7.3M"), list.row(0).texts())
        list.row(0).performClick()
        val (song, related) = related()
        assertEquals("Romantic song 7", song.title)
        assertEquals(20, related.size)
    }

    @Test
    fun popularShowsEmptyTextWhenNone() {
        freshApp(fakeServer { 200 to """{"status":200,"message":"","data":[],"next":0,"splash":[]}""" })
        storeAds("-1")
        val popular = tab<PopularVideosFragment>()
        // Gives the empty reply real time to arrive before the list is checked.
        Thread.sleep(500)
        waitFor("replies") { true }
        assertEquals(0, popular.binding.rvCategory.count())
        assertEquals(View.VISIBLE, popular.binding.tvNoCategoryAvailable.visibility)
    }

    @Test
    fun favouritesReloadOnResumeAndOpenThePlayer() {
        val one = Songlist(id = "1", title = "First", vId = "a", name = "dance")
        val two = Songlist(id = "2", title = "Second", vId = "b", name = "dance")
        SharedPref.favouriteList = arrayListOf(one, two)
        val favourites = tab<FavouriteVideosFragment>()
        val list = favourites.binding.rvFavourite
        // The list is filled from stored favourites, with no network wait.
        assertEquals(2, list.count())
        assertEquals(View.GONE, favourites.binding.tvNoFavouriteAvailable.visibility)
        list.row(1).performClick()
        assertEquals(two to listOf(one, two), related())

        SharedPref.favouriteList = arrayListOf()
        // Pausing and resuming reloads the same list view from the now empty store.
        controller.pause().resume()
        assertEquals(0, list.count())
        assertEquals(View.VISIBLE, favourites.binding.tvNoFavouriteAvailable.visibility)
    }

    @Test
    fun ourAppsShowsFiveTrendingAndTheOthersThreeARow() {
        val apps = tab<OurAppsFragment>()
        val grid = apps.binding.rvOurAppsList
        // Trending opens app1 and the grid begins with app6: a three-column grid of three apps
        // after the five trending ones.
        waitFor("promoted apps") { grid.count() == 3 }
        assertEquals(5, apps.binding.rvTrendingApps.count())
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals("Promoted App 6", grid.row(0).texts().first())
        grid.row(0).performClick()
        assertEquals("market://details?id=com.example.promoted.app6", nextStarted()?.dataString)
        apps.binding.rvTrendingApps.row(0).performClick()
        assertEquals("market://details?id=com.example.promoted.app1", nextStarted()?.dataString)
    }

    @Test
    fun ourAppsToastsTheMessageOfAFailedReply() {
        // An HTTP 200 whose body carries status 403 must toast its msg text.
        freshApp(fakeServer { 200 to """{"status":403,"msg":"Device blocked","splash":[]}""" })
        storeAds("-1")
        tab<OurAppsFragment>()
        waitFor("error toast") { ShadowToast.getLatestToast()?.view?.texts() == listOf("Device blocked") }
    }
}
