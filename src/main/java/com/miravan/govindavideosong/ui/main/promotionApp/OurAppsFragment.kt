/*
 * Shows promoted apps fetched from the server in two lists: a horizontal, snapping strip of the
 * first five and a three-column grid. initializeView sets up the grid and sends the request. On a
 * 200 response, setRandomAdapter builds the strip, fills both adapters and starts a timer that
 * auto-scrolls the strip; any other status shows the server message as an error toast. Taps in
 * either list open the app by its package name. The timer is kept in sliderTimer and cancelled in
 * onDestroyView.
 */
package com.miravan.govindavideosong.ui.main.promotionApp

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.common.base.BaseFragment
import com.miravan.govindavideosong.data.network.PARAMS_DEVICE_ID
import com.miravan.govindavideosong.data.network.PARAMS_PACKAGE_NAME
import com.common.utils.openPromoApp
import com.common.utils.toastError
import com.miravan.govindavideosong.data.model.PromotionData
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentOurAppsBinding
import java.util.Timer
import java.util.TimerTask

class OurAppsFragment : BaseFragment<FragmentOurAppsBinding>(R.layout.fragment_our_apps),
        View.OnClickListener {

    private lateinit var promotionAdapter: PromotionAdapter
    /**
     * Created only once a promotion response succeeds, so the slider and the grid call must not
     * read it before then.
     */
    internal lateinit var trendingAdapter: TrendingAppAdapter
    private var trendingPackageName = ""
    /** Started by each load of the promoted apps, cancelled with the view. */
    private var sliderTimer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            initializeView()

            clickListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun clickListener() {
        binding.clNetworkContainer.setOnClickListener(this)
    }


    private fun initializeView() {
        try {
            binding.rvOurAppsList.layoutManager = GridLayoutManager(requireContext(), 3)
            promotionAdapter = PromotionAdapter()
            binding.rvOurAppsList.adapter = promotionAdapter
            getPromoApps()

            promotionAdapter.setItemClickListener { _, _, item ->
                openPromoApp(requireContext(), item.packageName)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getPromoApps() {
        val map: HashMap<String, String> = hashMapOf(
                PARAMS_DEVICE_ID to ("adasd" + System.currentTimeMillis().toString()),
                PARAMS_PACKAGE_NAME to "com.miravan.govindavideosong.govinda.videosong"
        )
        callApi(requestInterface.getPromotion(map), showLoader = true, responseBlock = {
            if (it.status == 200) {
                setRandomAdapter(it.splash)
            } else {
                toastError(it.msg)
            }
        })
    }

    private fun setRandomAdapter(promoAppList: List<PromotionData>) {
        try {
            trendingAdapter = TrendingAppAdapter()
            binding.rvTrendingApps.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = trendingAdapter
            }
            // At most five apps go into the strip, or fewer if the response has fewer.
            trendingAdapter.addAll(promoAppList.take(5))
            PagerSnapHelper().attachToRecyclerView(binding.rvTrendingApps)

            // Placed after the strip's addAll, so the grid call receives the strip's displayList
            // after that addAll has run.
            promotionAdapter.addAllWithFilter(promoAppList, trendingAdapter.displayList)

            // Started only after the strip is filled, since every tick reads its itemCount.
            startSlider()

            trendingAdapter.setItemClickListener { _, _, item ->
                openPromoApp(requireContext(), item.packageName)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Scrolls the trending list one item every 2 seconds, wrapping back to the first item
    private fun startSlider() {
        var cIndex = 0
        val timer = Timer()
        sliderTimer = timer
        // The period is 2000 ms with no initial delay, so the first tick fires at once. With five
        // items, cIndex runs 1, 2, 3, 4, 0, 1 and so on.
        timer.schedule(object : TimerTask() {
            override fun run() {

                when (cIndex != trendingAdapter.itemCount - 1) {
                    true -> {
                        cIndex += 1
                    }
                    false -> {
                        cIndex = 0
                    }
                }
                binding.rvTrendingApps.smoothScrollToPosition(cIndex)
            }
        }, 0, 2000)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.clNetworkContainer -> {

            }
        }
    }


    override fun onDestroyView() {
        // Stops the ticks before the view is torn down, so the task no longer scrolls
        // rvTrendingApps.
        sliderTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() =
                OurAppsFragment()
    }
}
