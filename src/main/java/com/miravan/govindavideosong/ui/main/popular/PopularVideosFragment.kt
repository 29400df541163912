/*
 * Shows a vertical list of popular videos fetched from the server and opens the player when one is
 * tapped. onViewCreated builds the VideosAdapter and wires the list before initializeView starts
 * the request, because both the response handler and the click handler reach the adapter through
 * the lateinit field. A successful response fills the adapter. Tapping a row, after the
 * interstitial step, sends the tapped item and a related list to VideoPlayActivity.
 */
package com.miravan.govindavideosong.ui.main.popular

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseFragment
import com.miravan.govindavideosong.data.network.PARAMS_APP_ID
import com.common.utils.setAdapter
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentCategoryBinding
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.jetbrains.anko.startActivity

class PopularVideosFragment :
    BaseFragment<FragmentCategoryBinding>(R.layout.fragment_category) {

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before that throws.
     */
    internal lateinit var popularVideosAdapter: VideosAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {

            popularVideosAdapter = VideosAdapter(requireContext())
            with(binding.rvCategory) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
            }

            binding.rvCategory.setAdapter(popularVideosAdapter, binding.tvNoCategoryAvailable)

            popularVideosAdapter.setItemClickListener { _, _, item ->
                loadInterstitialAds {
                    // The player gets at most 20 related videos
                    requireContext().startActivity<VideoPlayActivity>(
                        "EXTRA_VIDEO_DATA" to item,
                        "EXTRA_RELEATED_VIDEO" to when (popularVideosAdapter.itemCount <= 20) {
                            // With 35 items the player gets the first 20, and with 12 items it
                            // gets all 12.
                            true -> popularVideosAdapter.displayList
                            false -> popularVideosAdapter.displayList.take(20)
                        }
                    )
                }
            }

            initializeView()

        } catch (e: Exception) {
            // A failure anywhere in setup is only printed, so if it happens before initializeView
            // no request is sent.
            e.printStackTrace()
        }
    }

    private fun initializeView() {
        try {
            getVideoCategory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVideoCategory() {
        val map: HashMap<String, String> = hashMapOf(
            PARAMS_APP_ID to "32"
        )

        callApi(requestInterface.getPopularVideos(map), showLoader = true, responseBlock = {
            if (it.status == 200)  {
                // Only a 200 status adds rows, and a null data list adds nothing. Other statuses
                // are dropped without any message.
                popularVideosAdapter.addAll(it.data ?: emptyList())
            }
        })
    }

    companion object {
        fun newInstance() = PopularVideosFragment()
    }
}
