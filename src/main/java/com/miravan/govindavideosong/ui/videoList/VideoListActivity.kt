/*
 * Lists the videos of one category, loaded page by page from getSongsList and shown through
 * VideosAdapter. onCreate reads the category extras, wires the back and list handlers, and only
 * then requests the first page. That order means vVideoType is set and the lateinit videosAdapter
 * exists before any response arrives. vNextToken links the pages: each successful response stores
 * its next value, and scrolling to the end asks for more only while that value is nonzero. Tapping
 * a video and leaving the screen both pass through loadInterstitialAds first.
 */
package com.miravan.govindavideosong.ui.videoList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseActivity
import com.miravan.govindavideosong.data.network.PARAMS_APP_ID
import com.miravan.govindavideosong.data.network.PARAMS_TOKEN
import com.miravan.govindavideosong.data.network.PARAMS_TYPE
import com.common.utils.setAdapter
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityVideoListBinding
import com.miravan.govindavideosong.ui.main.popular.VideosAdapter
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.jetbrains.anko.startActivity

class VideoListActivity : BaseActivity<ActivityVideoListBinding>(R.layout.activity_video_list),
    View.OnClickListener {
    /**
     * Assigned only when EXTRA_CATEGORY_NAME is present, and empty otherwise. getVideoList reads it
     * for the type parameter.
     */
    private var vVideoType: String = ""

    private lateinit var videosAdapter: VideosAdapter
    /**
     * This is the page token sent as PARAMS_TOKEN. It is 0 for the first request, and afterwards
     * it holds the last successful response's next value, so a next of 0 stops scroll-driven
     * loading.
     */
    private var vNextToken: Int = 0

    var isLoaded = false
    var adCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (intent.hasExtra("EXTRA_CATEGORY_NAME")) {
                // orEmpty turns a null name into "" before capitalize, which upper-cases only the
                // first character.
                binding.tvCategoryName.text = intent.getStringExtra("EXTRA_CATEGORY_NAME").orEmpty().capitalize()
                vVideoType = intent.getStringExtra("EXTRA_CATEGORY_TYPE").orEmpty()
            } else {
                binding.tvCategoryName.text = getString(R.string.video_list)
            }
            initialize()
            loadBannerAds(binding.adViewVideoList)
            controlListener()
            getVideoList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initialize() {
        try {
            binding.ivBack.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun controlListener() {
        try {
            binding.rvVideoList.apply {
                layoutManager = LinearLayoutManager(this@VideoListActivity)
                videosAdapter = VideosAdapter(this@VideoListActivity)
                setAdapter(videosAdapter,binding.tvNoVideos)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Loads the next page once the last item is fully visible and more pages exist
                        (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                            // With 10 items, the check passes when position 9 is fully visible. It
                            // runs on every onScrolled call, so each scroll at the end with a
                            // nonzero token calls getVideoList.
                            if (it.findLastCompletelyVisibleItemPosition() == videosAdapter.itemCount - 1 && vNextToken != 0) {
                                getVideoList()
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                })
            }
            videosAdapter.setItemClickListener { _, _, data: Songlist ->
                        loadInterstitialAds {
                            startActivity<VideoPlayActivity>(
                                "EXTRA_VIDEO_DATA" to data,
                                "EXTRA_RELEATED_VIDEO" to if (videosAdapter.itemCount <= 20) videosAdapter.displayList else videosAdapter.displayList.take(20)
                            )
                        }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVideoList(isFromAd: Boolean = false) {
        try {
            val map = HashMap<String, String>().apply {
                put(PARAMS_APP_ID, "32")
                put(PARAMS_TYPE, vVideoType)
                put(PARAMS_TOKEN, vNextToken.toString())
            }
            // The default isFromAd = false passes true as callApi's second argument, and no caller
            // here passes true.
            callApi(requestInterface.getSongsList(map), !isFromAd) {
                if (it.status == 200) {
                    // vNextToken is still the request's token at this point. Token 0 means this is
                    // the first page, which goes to addAll, while later pages go to appendAll. For
                    // example, if the first response has next = 2, the following request sends
                    // token "2".
                    if (vNextToken == 0) {
                        videosAdapter.addAll(it.data.orEmpty())
                    } else {
                        videosAdapter.appendAll(it.data.orEmpty())
                    }
                    // The token is updated only on status 200. A failed response keeps the old
                    // token, so the next scroll to the end repeats the same request.
                    vNextToken = it.next

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    /**
     * Both the back arrow and the system back button arrive here, so the screen is left only from
     * inside the loadInterstitialAds callback.
     */
    override fun onBackPressed() {
        loadInterstitialAds {
            super.onBackPressed()
        }
    }
}
