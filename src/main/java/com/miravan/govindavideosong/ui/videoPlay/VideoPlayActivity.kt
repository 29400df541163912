/*
 * Plays one song video in an embedded YouTube player, shows its title, counts and favourite state,
 * and lists the other songs passed with it as an up-next list. onCreate reads the two intent
 * extras, starts the player, and fills the view. Leaving the screen, by back or by picking an
 * up-next song, first goes through loadInterstitialAds. That method uses a counter kept in
 * SharedPref to decide whether an AdMob or Facebook interstitial runs before the action. The
 * shared loader dialog is shown while an ad loads and is dismissed when it is shown or fails.
 */
package com.miravan.govindavideosong.ui.videoPlay

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.utils.AppLoader
import com.common.utils.isInFavourite
import com.common.utils.prettyCount
import com.common.utils.runWithDelay
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.Ad
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.miravan.govindavideosong.data.model.AdsType
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityVideoPlayBinding
import com.miravan.govindavideosong.ui.main.popular.VideosAdapter
import org.jetbrains.anko.startActivity

class VideoPlayActivity : YouTubeBaseActivity(), View.OnClickListener,
    YouTubePlayer.OnInitializedListener {

    /**
     * Set in onCreate before any other step, so the other methods can use it.
     */
    private lateinit var binding: ActivityVideoPlayBinding
    /**
     * Stays null until onInitializationSuccess, so the pause and resume hooks use safe calls and
     * do nothing before the player is ready.
     */
    private var youTubePlayerMain: YouTubePlayer? = null
    lateinit var vRelatedAdapter: VideosAdapter
    /**
     * Both lists come from the intent and are only set when the video extra is present; without it
     * the screen closes.
     */
    private lateinit var videoData: Songlist
    private lateinit var videoList: ArrayList<Songlist>
    private lateinit var progressBar: AppLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        try {
            progressBar = AppLoader(this)
            when {
                // Only the video extra is checked. The related list is read and cast in the same
                // branch.
                intent.hasExtra("EXTRA_VIDEO_DATA") -> {
                    videoData = intent.getSerializableExtra("EXTRA_VIDEO_DATA") as Songlist
                    videoList = intent.getSerializableExtra("EXTRA_RELEATED_VIDEO") as ArrayList<Songlist>
                    // Initialization is asynchronous: the result arrives in
                    // onInitializationSuccess or onInitializationFailure, where the video is
                    // loaded.
                    binding.ytSongPlayer.initialize("YOUR_YOUTUBE_API_KEY", this)
                    initializeView()
                    clickListener()
                }
                else -> {
                    // With no video to play, the activity closes itself after 500 ms instead of
                    // showing an empty screen.
                    runWithDelay(500, this::finish)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeView() {
        try {
            binding.tvVideoTitle.text = "${videoData.name} Songs"
            // A null count shows as 0. Non-null values go through toInt before formatting.
            binding.tvVideoLike.text = (videoData.like1?.toInt() ?: 0).prettyCount()
            binding.tvVideoView.text = (videoData.view?.toInt() ?: 0).prettyCount()
            // Drops the playing song from the up-next list, matched by Songlist's equality, so it
            // doesn't list itself. The rest are then shuffled, so the order changes on each visit.
            videoList.remove(videoData)
            videoList.shuffle()
            checkFavouriteUnFavourite()
            // The label is hidden when nothing is left to play next.
            binding.tvUpNextLabel.visibility = if (videoList.isEmpty()) View.GONE else View.VISIBLE
            vRelatedAdapter = VideosAdapter(this)
            binding.rvUpNextList.layoutManager = LinearLayoutManager(this)
            binding.rvUpNextList.adapter = vRelatedAdapter
            vRelatedAdapter.setItemClickListener { view, position, item ->
                when (view.id) {
                    R.id.cvMain -> {
                        loadInterstitialAds {
                            // Opens a fresh instance for the chosen song. At most the first 20
                            // items of the adapter's displayList are passed on as its related
                            // list; for example, 35 items pass 20.
                            startActivity<VideoPlayActivity>("EXTRA_VIDEO_DATA" to item, "EXTRA_RELEATED_VIDEO" to (when {
                                (vRelatedAdapter.itemCount > 20) -> vRelatedAdapter.displayList.take(20)
                                else -> vRelatedAdapter.displayList
                            }))
                            // Closing this instance after starting the next one keeps only one
                            // player screen on the back stack.
                            finish()
                        }
                    }
                }
            }
            // Items are added only after the click listener is set.
            vRelatedAdapter.addAll(videoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates only the icon. The red tint is set in the favourite branch and is not cleared in the
     * other branch.
     */
    private fun checkFavouriteUnFavourite() {
        if (videoData.isInFavourite()) {
            binding.ivLike.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_like
                )
            )
            binding.ivLike.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.gnt_red
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivLike.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_like_border
                )
            )
        }
    }

    /**
     * Only the like icon is wired to onClick.
     */
    private fun clickListener() {
        try {
            binding.ivLike.setOnClickListener(this@VideoPlayActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivLike -> {
                // Toggles membership. Each branch reassigns SharedPref.favouriteList rather than
                // only changing the list in place. If the list is null while removing, it stays
                // null.
                if (videoData.isInFavourite()) {
                    SharedPref.favouriteList =
                        SharedPref.favouriteList?.also { it.remove(videoData) }
                } else {
                    startAnimation()
                    // A missing list is replaced by a new one holding just this song.
                    SharedPref.favouriteList =
                        (SharedPref.favouriteList ?: arrayListOf()).also { it.add(videoData) }
                }
                // Redraws the icon from the new state, so it matches the stored list.
                checkFavouriteUnFavourite()
            }
        }
    }

    private fun startAnimation() {
        try {
            // The like icon is disabled for 1000 ms while the heart plays, so repeated taps can't
            // toggle the favourite again mid-animation.
            binding.ivLike.isEnabled = false
            YoYo.with(Techniques.FadeIn).delay(0).playOn(binding.lavHeart)
            binding.lavHeart.setAnimation("favourite.json")
            binding.lavHeart.playAnimation()
            // Starts after 1000 ms and lasts 1000 ms, so the heart leaves as the icon is
            // re-enabled.
            YoYo.with(Techniques.SlideOutDown).delay(1000).duration(1000).playOn(binding.lavHeart)
            runWithDelay(1000) {
                binding.ivLike.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        youTubePlayerMain = player
        // A restored player keeps its own video and position; only a fresh one loads the current
        // song.
        if (!wasRestored && player != null) { //  start buffering
            player.loadVideo(getVideoUrl(true))
        }
    }

    /**
     *  get video url
     * @param isForPlay strips the watch URL prefix to leave the video id
     */
    private fun getVideoUrl(isForPlay: Boolean): String {
        val videoUrl = videoData.vId ?: ""
        return if (isForPlay) {
            videoUrl.replace("https://www.youtube.com/watch?v=", "")
        } else {
            videoUrl
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        result: YouTubeInitializationResult?
    ) {
        // Only logs the failure. The player field stays null, so the pause and resume hooks do
        // nothing.
        Log.e(
            "VideoPlayerActivity",
            "${result?.name} ||| ${result?.declaringJavaClass} ||| ${result?.isUserRecoverableError}"
        )
    }

    /**
     * on back press
     */
    override fun onBackPressed() {
        // The real back action runs only after the ad flow finishes: after the ad is dismissed or
        // fails, or at once if no ad is due.
        loadInterstitialAds {
            super.onBackPressed()
        }
    }

    /**
     * load interstitial ads
     */
    private fun loadInterstitialAds(block: () -> Unit) {
        // With no stored settings, or an unknown code, block runs at once, as with ads OFF.
        SharedPref.appAdsSettings?.let { adsSets ->
            when (adsSets.adsShow ?: "") {
                // Each network branch first asks isToShowAds, which also moves the shared counter,
                // so every gated call counts toward the next ad.
                AdsType.GOOGLE.code -> {
                    if (isToShowAds()) {
                        loadAdmobInterstitialAd(adsSets.google?.adsInterstitial ?: "", onAdsSuccess = block) {}
                    } else {
                        block()
                    }
                }
                AdsType.FACEBOOK.code -> {
                    if (isToShowAds()) {
                        loadFbInterstitialAd(adsSets.facebook?.adsInterstitial ?: "", true, block)
                    } else {
                        block()
                    }
                }
                AdsType.BOTH.code -> {
                    if (isToShowAds()) {
                        // In BOTH mode AdMob is tried first. Only if it fails to load is the
                        // Facebook ad loaded, with onDirectLoad false because the loader is
                        // already showing.
                        loadAdmobInterstitialAd(adsSets.google?.adsInterstitial ?: "", true, block) {
                            loadFbInterstitialAd(adsSets.facebook?.adsInterstitial ?: "", false, block)
                        }
                    } else {
                        block()
                    }
                }
                else -> block()
            }
        } ?: block()
    }

    /**
     * going for ads show
     * @return true when the ad counter has reached the configured count
     */
    private fun isToShowAds(): Boolean {
        // With no settings the result is false and the counter is untouched. Otherwise a counter
        // below adsCount is incremented. Example with adsCount 3: calls see 0, 1 and 2 and return
        // false, the fourth sees 3, returns true and resets to 0. A null count gives 0, so each
        // call returns true.
        var isToShow = false
        SharedPref.appAdsSettings?.let {
            (it.adsCount?.toInt() ?: 0).let { cnt ->
                if (cnt <= SharedPref.adsCurrentCount) {
                    isToShow = true
                    SharedPref.adsCurrentCount = 0
                } else {
                    SharedPref.adsCurrentCount = SharedPref.adsCurrentCount + 1
                    isToShow = false
                }
            }
        }
        return isToShow
    }

    /**
     * loadingAdmobInterstitialAd
     */
    private fun loadAdmobInterstitialAd(
        interstitialAd: String,
        needLoadOther: Boolean = false,
        onAdsSuccess: () -> Unit,
        onAdsFailed: () -> Unit
    ) {
        // A non-cancelable loader covers the screen until the load callback hides it.
        showLoader(false)
        InterstitialAd.load(this, interstitialAd, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                when {
                    // When a fallback network exists, the loader stays up and the fallback takes
                    // over. Otherwise the loader is hidden and the action runs anyway, so a failed
                    // ad never blocks navigation.
                    needLoadOther -> onAdsFailed()
                    else -> {
                        hideLoader()
                        onAdsSuccess()
                    }
                }
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                super.onAdLoaded(ad)
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        super.onAdFailedToShowFullScreenContent(adError)
                        // The action also runs if the ad loaded but could not be shown.
                        onAdsSuccess()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        super.onAdShowedFullScreenContent()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent()
                        // Dismissing the ad is the normal path back to the pending action.
                        onAdsSuccess()
                    }
                }
                // The loader is hidden before show so it doesn't sit under or after the ad.
                hideLoader()
                ad.show(this@VideoPlayActivity)
            }
        })
    }

    /**
     * show ad of facebook
     * @param onDirectLoad shows the loader before loading the ad
     */
    private fun loadFbInterstitialAd(fbInterstitialId: String, onDirectLoad: Boolean = false, block: () -> Unit) {
        // When called as the AdMob fallback, the loader is already up, so it is not shown twice.
        if (onDirectLoad) {
            showLoader(false)
        }
        val ad = com.facebook.ads.InterstitialAd(this, fbInterstitialId)
        val listenerFbInter = object : com.facebook.ads.InterstitialAdListener {
            override fun onInterstitialDismissed(adEvent: Ad?) {
                // Interstitial dismissed callback
                try {
                    // The pending action runs when the user closes the ad, as in the AdMob path.
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(adEvent: Ad?, adError: com.facebook.ads.AdError?) {
                // Ad error callback
                try {
                    hideLoader()
                    // A load error hides the loader and still runs the action.
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdLoaded(adEvent: Ad?) {
                // Interstitial ad is loaded and ready to be displayed
                hideLoader()
                // The ad is shown as soon as it loads, with no readiness check.
                ad.show()
            }

            override fun onAdClicked(adEvent: Ad?) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(adEvent: Ad?) {
                // Ad impression logged callback
            }

            override fun onInterstitialDisplayed(adEvent: Ad?) {
            }
        }
        // The listener must be attached through the load config before loadAd, or none of the
        // callbacks above would fire.
        val adConfig = ad.buildLoadAdConfig().withAdListener(listenerFbInter).build()
        ad.loadAd(adConfig)
    }

    override fun onPause() {
        // The player is paused before the activity pauses and resumed after it resumes, and
        // neither call is made if initialization hasn't succeeded yet.
        youTubePlayerMain?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        youTubePlayerMain?.play()
    }

    /**
     * show loader
     */
    protected fun showLoader(cancelOnTouchOutSide: Boolean = true, dialogText: String = "Loading Ad...") {
        // Passing false makes the dialog non-cancelable and adds the label text. With the default
        // true, only run is called, keeping the loader's own cancel settings.
        if (!cancelOnTouchOutSide) {
            progressBar.setCancelable(false)
            progressBar.setCanceledOnTouchOutside(false)
            progressBar.showAdLoadingLabel(dialogText)
        }
        progressBar.run()
    }

    /**
     * hide loader
     */
    fun hideLoader() {
        // Called from every ad load result, so the dialog opened by showLoader is closed whether
        // the ad shows or fails.
        progressBar.dismiss()
    }
}
