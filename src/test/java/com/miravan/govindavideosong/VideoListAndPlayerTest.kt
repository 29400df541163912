/*
 * Drives the category list and the player against the loopback content server: paging, opening a
 * song, up next, the favourite heart and the close of a player started without data. Server
 * replies come on other threads, so list tests poll with waitFor, while timed behaviour is stepped
 * with idleFor on the main looper's simulated clock.
 */
package com.miravan.govindavideosong

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.ui.videoList.VideoListActivity
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J10: the category list; J11: the player. */
@RunWith(RobolectricTestRunner::class)
class VideoListAndPlayerTest {
    @Before
    fun setUp() {
        // Every test starts with adsShow "-1"; listWithoutACategoryStillAsksForSongs stores it
        // again because its own freshApp clears prefs.
        freshApp()
        storeAds("-1")
    }

    private fun song(n: Int) = Songlist(
        id = "$n", title = "Song $n", name = "romantic", like1 = "1500", view = "2300000",
        vId = "https://www.youtube.com/watch?v=vid$n"
    )

    private fun player(current: Songlist, related: List<Songlist>) = Robolectric.buildActivity(
        VideoPlayActivity::class.java,
        Intent(app, VideoPlayActivity::class.java)
            .putExtra("EXTRA_VIDEO_DATA", current).putExtra("EXTRA_RELEATED_VIDEO", ArrayList(related))
    ).setup()

    private fun VideoPlayActivity.view(id: Int) = findViewById<View>(id)!!

    @Test
    fun categoryListPagesUntilNextIsZeroAndOpensThePlayer() {
        val intent = Intent(app, VideoListActivity::class.java)
            .putExtra("EXTRA_CATEGORY_NAME", "romantic").putExtra("EXTRA_CATEGORY_TYPE", "1")
        val list = Robolectric.buildActivity(VideoListActivity::class.java, intent).setup().get()
        assertEquals("Romantic", list.binding.tvCategoryName.text)
        val rows = list.binding.rvVideoList
        fun count() = rows.adapter!!.itemCount
        // Each poll scrolls to the last row and stops at 12 rows; with the server's PAGE_SIZE of 5
        // that is pages of 5, 5 and 2.
        waitFor("all pages") {
            rows.scrollToPosition(count() - 1)
            count() == 12
        }
        // next is 0 after the last page: reaching the end again asks for no more.
        rows.scrollToPosition(count() - 1)
        // The sleep leaves time for any further request, answered on another thread, before the
        // looper is drained, so a count still at 12 means no page was added.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(12, count())
        rows.scrollToPosition(0)
        ShadowLooper.idleMainLooper()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(VideoPlayActivity::class.java.name, nextStarted().component())
        // Back passes through the interstitial.
        storeAds("0")
        list.onBackPressed()
        // With adsShow "0", isFinishing is false right after onBackPressed and true only once
        // queued main-looper work has run.
        assertFalse(list.isFinishing)
        ShadowLooper.idleMainLooper()
        assertTrue(list.isFinishing)
    }

    @Test
    fun listWithoutACategoryStillAsksForSongs() {
        // Every call to this server gets the same one-song page with next 0, so one row is the
        // whole list.
        freshApp(fakeServer { 200 to """{"status":200,"data":[{"id":"1","title":"Any song","vId":"a"}],"next":0}""" })
        storeAds("-1")
        val list = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        assertEquals("Video List", list.binding.tvCategoryName.text)
        waitFor("songs") { list.binding.rvVideoList.adapter?.itemCount == 1 }
    }

    @Test
    fun playerPlaysTheVideoAndOffersTheOthersUpNext() {
        val current = song(1)
        // The current song is in the related list too, yet up next is expected to show only the
        // other two; tapping one starts a player for that song and finishes this one.
        val screen = player(current, listOf(song(1), song(2), song(3))).get()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Playing video vid1"), screen.view(R.id.ytSongPlayer).texts())
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("romantic Songs", "1.5K", "2.3M", "Up next")))
        val upNext = screen.view(R.id.rvUpNextList) as RecyclerView
        assertEquals(2, upNext.adapter!!.itemCount)
        val tapped = upNext.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's first text is taken as its title, so the row must show the title before any
        // other text.
        val title = tapped.texts().first()
        tapped.performClick()
        val next = nextStarted()!!
        assertEquals(title, (next.getSerializableExtra("EXTRA_VIDEO_DATA") as Songlist).title)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun upNextLabelHidesWhenOnlyTheCurrentSongIsRelated() {
        val screen = player(song(1), listOf(song(1))).get()
        assertEquals(View.GONE, screen.view(R.id.tvUpNextLabel).visibility)
    }

    @Test
    fun heartTogglesAStoredFavouriteThatOutlivesTheScreen() {
        val current = song(4)
        val first = player(current, listOf(current))
        val like = first.get().view(R.id.ivLike)
        assertEquals(R.drawable.ic_like_border, shadowOf((like as android.widget.ImageView).drawable).createdFromResId)
        // A click stores the song in SharedPref.favouriteList and disables the heart until one
        // second of simulated time has passed.
        like.performClick()
        assertEquals(listOf(current), SharedPref.favouriteList)
        assertFalse(like.isEnabled)
        idleFor(1000)
        assertTrue(like.isEnabled)
        idleFor(2000)
        first.pause().stop().destroy()

        // A new player for the same song starts with the filled heart, so the favourite is read
        // back from prefs; clicking it there removes the song and restores the border.
        val again = player(current, listOf(current)).get().view(R.id.ivLike) as android.widget.ImageView
        assertEquals(R.drawable.ic_like, shadowOf(again.drawable).createdFromResId)
        again.performClick()
        assertEquals(emptyList<Songlist>(), SharedPref.favouriteList)
        assertEquals(R.drawable.ic_like_border, shadowOf(again.drawable).createdFromResId)
    }

    @Test
    fun playerWithoutDataClosesAfterHalfASecond() {
        val screen = Robolectric.buildActivity(VideoPlayActivity::class.java).setup().get()
        // Without extras the player is still open after 400 ms of simulated time and finishing by
        // 500 ms.
        idleFor(400)
        assertFalse(screen.isFinishing)
        idleFor(100)
        assertTrue(screen.isFinishing)
    }
}
