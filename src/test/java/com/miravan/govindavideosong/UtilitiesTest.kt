/*
 * Checks the com.common.utils helpers on their own, without any screen: RxBus delivery by event
 * type, the spacing RingtoneItemDecoration gives each row, prettyCount's K, M and B bands, and
 * isVersionHigher's verdict on the version stored in SharedPref.
 */
package com.miravan.govindavideosong

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.utils.RingtoneItemDecoration
import com.common.utils.RxBus
import com.common.utils.isVersionHigher
import com.common.utils.prettyCount
import com.miravan.govindavideosong.data.model.AppSetting
import com.miravan.govindavideosong.data.pref.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: the public utilities; and the count and version rules the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @Test
    fun rxBusDeliversEventsByType() {
        val strings = RxBus.listen(String::class.java).test()
        // An Int is published first so the test shows that listen(String) drops events of other
        // types.
        RxBus.publish(1)
        RxBus.publish("song")
        strings.assertValues("song")
        strings.dispose()
    }

    @Test
    fun ringtoneItemDecorationDoublesTheOuterGaps() {
        val list = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(app).apply { minimumHeight = 10 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
            addItemDecoration(RingtoneItemDecoration(10))
        }
        // A parent plus an exact measure and layout at 100 by 1000 make the RecyclerView create
        // and place its three rows without an activity.
        FrameLayout(app).addView(list, 100, 1000)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)
        // Each row is 10 px tall, so decorated height minus 10 is the gap added around it; with
        // RingtoneItemDecoration(10) the first and last rows are expected to gain 30 and the
        // middle row 20.
        val gaps = (0 until 3).map { i ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(i), it) }.let { it.height() - 10 }
        }
        assertEquals(listOf(30, 20, 30), gaps)
    }

    @Test
    fun prettyCountBands() {
        // 999,999 must give 999.9K, not 1000K or 1M, so the value is cut to one decimal within its
        // band rather than rounded up.
        assertEquals(
            listOf("999", "1K", "1.5K", "999.9K", "2.3M", "1.2B"),
            listOf(999, 1000, 1500, 999_999, 2_300_000, 1_200_000_000).map { it.prettyCount() }
        )
    }

    @Test
    fun versionIsHigherOnlyWhenTheServerIsAhead() {
        // A missing version, "3" and "3.0" are expected to count as not higher, while "4" and
        // "3.5" are.
        val results = listOf(null, "3", "3.0", "4", "3.5").map {
            SharedPref.appSettings = AppSetting(version = it)
            isVersionHigher()
        }
        assertEquals(listOf(false, false, false, true, true), results)
    }
}
