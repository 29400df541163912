/*
 * Lists the favourite videos stored in SharedPref and opens the player for a tapped one. The
 * adapter is built in onViewCreated and refilled from SharedPref on every onResume, so favourites
 * changed elsewhere show up when the page is shown again. onResume relies on the adapter already
 * existing.
 */
package com.miravan.govindavideosong.ui.main.favourite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseFragment
import com.common.utils.setAdapter
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.FragmentFavouriteBinding
import com.miravan.govindavideosong.ui.main.popular.VideosAdapter
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.jetbrains.anko.startActivity

class FavouriteVideosFragment :
    BaseFragment<FragmentFavouriteBinding>(R.layout.fragment_favourite) {
    private lateinit var favouriteVideosAdapter: VideosAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            favouriteVideosAdapter = VideosAdapter(requireContext())
            binding.rvFavourite.setHasFixedSize(true)
            binding.rvFavourite.layoutManager = LinearLayoutManager(requireContext())
            // The extension is also given the no-favourites text view to use as the empty state.
            binding.rvFavourite.setAdapter(favouriteVideosAdapter, binding.tvNoFavouriteAvailable)
            // Sends the tapped item along with related videos from displayList: with 12 favourites
            // all 12 go, and with 35 only the first 20 go.
            favouriteVideosAdapter.setItemClickListener { _, pos, item ->
                // Related videos are limited to the first 20 entries
                requireContext().startActivity<VideoPlayActivity>(
                    "EXTRA_VIDEO_DATA" to item,
                    "EXTRA_RELEATED_VIDEO" to (if (favouriteVideosAdapter.itemCount <= 20) favouriteVideosAdapter.displayList else favouriteVideosAdapter.displayList.take(
                        20
                    ))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        getFavouriteVideos()
    }

    private fun getFavouriteVideos() {
        // A null stored list is treated as empty.
        favouriteVideosAdapter.addAll(SharedPref.favouriteList ?: emptyList())
    }

    companion object {
        fun newInstance(): FavouriteVideosFragment {
            return FavouriteVideosFragment()
        }
    }
}
