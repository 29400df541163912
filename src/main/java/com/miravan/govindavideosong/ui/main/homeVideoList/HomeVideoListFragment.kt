/*
 * Shows a vertical list of dashboard categories above a horizontal banner carousel that snaps to
 * one banner at a time, with both filled from a single dashboard request made as the view is set
 * up. When that request returns status 200, the carousel gets its indicator and a timer that moves
 * it forward every two seconds, wrapping back to the first banner. The timer is kept in
 * sliderTimer so onDestroyView can cancel it. A tap on a category's see-all view passes
 * loadInterstitialAds a callback that opens VideoListActivity with that category's name and type.
 */
package com.miravan.govindavideosong.ui.main.homeVideoList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseFragment
import com.miravan.govindavideosong.data.network.PARAMS_APP_ID
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentVideoListBinding
import com.miravan.govindavideosong.ui.videoList.VideoListActivity
import org.jetbrains.anko.startActivity
import java.util.Timer
import java.util.TimerTask

class HomeVideoListFragment : BaseFragment<FragmentVideoListBinding>(R.layout.fragment_video_list) {

    lateinit var sliderPagerAdapter: SliderPagerAdapter
    private lateinit var dashBoardAdapter: DashBoardAdapter
    /** Started by each dashboard load, cancelled with the view. */
    private var sliderTimer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception during setup is printed and swallowed, so the fragment stays on screen but
        // may be only partly set up.
        try {
            initializeView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeView() {
        try {
            loadNativeAds(binding.flPromoContainer, binding.adMobSongList, binding.fbHomeNativeAdContainer)
            binding.recyclerViewDashboard.layoutManager = LinearLayoutManager(requireContext())
            dashBoardAdapter = DashBoardAdapter(requireActivity())
            binding.recyclerViewDashboard.adapter = dashBoardAdapter
            binding.rvPromoSlider.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            sliderPagerAdapter = SliderPagerAdapter()
            binding.rvPromoSlider.adapter = sliderPagerAdapter
            // The snap helper makes each scroll or fling settle on exactly one banner, so the list
            // behaves like a pager.
            PagerSnapHelper().attachToRecyclerView(binding.rvPromoSlider)
            // Only taps on tvSeeAll are handled.
            dashBoardAdapter.setItemClickListener { view, _, item ->
                when (view.id) {
                    R.id.tvSeeAll -> {
                        loadInterstitialAds {
                            requireContext().startActivity<VideoListActivity>(
                                "EXTRA_CATEGORY_NAME" to item.name,
                                "EXTRA_CATEGORY_TYPE" to item.type,
                            )
                        }
                    }
                }
            }

            // This runs last, after both adapters exist, because the response callback writes into
            // both of them.
            getDashBoardData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops further runs of the slide task, which reads binding.
        sliderTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeVideoListFragment {
            return HomeVideoListFragment()
        }
    }

    private fun getDashBoardData() {
        val params = HashMap<String, String>()

        params[PARAMS_APP_ID] = "32"

        // Nothing is added and no timer starts unless status is 200.
        callApi(requestInterface.getDashBoard(params), true) {
            if (it.status == 200) {
                // Missing data or missing lists become empty lists, so addAll never gets null.
                dashBoardAdapter.addAll(it.data?.Dashboard ?: emptyList())
                sliderPagerAdapter.addAll(it.data?.banner ?: emptyList())

                binding.piSliderIndicator.attachToRecyclerView(binding.rvPromoSlider)
                startSlider()
            }
        }
    }

    private fun startSlider() {
        // cIndex is captured by the task and persists between runs; with 3 banners the first run,
        // at delay 0, scrolls to 1, then 2, then 0, then 1 again.
        var cIndex = 0
        val timer = Timer()
        // Stored so onDestroyView can cancel this timer.
        sliderTimer = timer
        timer.schedule(object : TimerTask() { // task to be scheduled
            override fun run() {
                if (cIndex != sliderPagerAdapter.itemCount - 1) {
                    cIndex++
                } else {
                    cIndex = 0
                }
                binding.rvPromoSlider.smoothScrollToPosition(cIndex)
            }
        }, 0, 2000)
    }
}
