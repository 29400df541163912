/*
 * Binds dashboard sections, each a titled horizontal row of songs, and puts an interstitial ad in
 * front of opening the video player. A song click calls loadInterstitialAds, which reads the
 * stored ad settings and uses a shared click counter to decide whether an ad is due. If one is
 * due, it loads an AdMob or Facebook interstitial, or AdMob first with Facebook as fallback, and
 * runs the navigation block once the ad finishes. All ad paths share one AppLoader dialog, shown
 * while loading and hidden before the ad appears or after loading fails.
 */
package com.miravan.govindavideosong.ui.main.homeVideoList

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseAdapter
import com.common.utils.AppLoader
import com.common.utils.loadImage
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.miravan.govindavideosong.data.model.AdsType
import com.miravan.govindavideosong.data.model.Dashboard
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.DashboardContainerBinding
import com.miravan.govindavideosong.govinda.videosong.databinding.SongDashboardContainerBinding
import com.miravan.govindavideosong.ui.videoPlay.VideoPlayActivity
import org.jetbrains.anko.internals.AnkoInternals

class DashBoardAdapter(val context: Activity) :
    BaseAdapter<DashboardContainerBinding, Dashboard>(R.layout.dashboard_container) {

    /**
     * One loader dialog serves every ad request made from this adapter, including those from the
     * nested song rows.
     */
    private var progressBar = AppLoader(context)

    override fun setClickableView(binding: DashboardContainerBinding): List<View> {
        // Only the "see all" label is clickable at the section level; song clicks are handled by
        // the inner adapter.
        return listOf(binding.tvSeeAll)
    }

    override fun onBind(
        binding: DashboardContainerBinding,
        position: Int,
        item: Dashboard,
        payloads: List<Any>
    ) {
        binding.tvSongTitle.text = item.name?.capitalize()
        // Each bind builds a new layout manager and a new SongListAdapter, so recycled section
        // views never keep another section's songs or click handler.
        binding.recyclerCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = SongListAdapter(context)
        binding.recyclerCategory.adapter = adapter
        adapter.addAll(item.songlist ?: listOf())
        // The click handler captures this row's adapter, so the player receives the clicked song
        // plus the songs of the same row.
        adapter.setItemClickListener { _, _, songItem ->
            loadInterstitialAds(context) {
                AnkoInternals.internalStartActivity(
                    context, VideoPlayActivity::class.java,
                    arrayOf("EXTRA_VIDEO_DATA" to songItem, "EXTRA_RELEATED_VIDEO" to adapter.displayList)
                )
            }
        }
    }

    private fun loadInterstitialAds(
        context: Activity,
        block: () -> Unit,
    ) {
        // With no stored settings, or an adsShow code matching none of the branches, block runs at
        // once, as with ads OFF.
        SharedPref.appAdsSettings?.let { settings ->
            val showAds = settings.adsShow ?: ""
            val fbInterstitialId = settings.facebook?.adsInterstitial ?: ""
            if (showAds == AdsType.GOOGLE.code) {
                if (isToShowAds()) {
                    // A missing AdMob unit id falls back to an empty string and is still passed to
                    // the load call.
                    loadAdmobInterstitialAd(settings.google?.adsInterstitial ?: "", context, onAdsSuccess = block)
                } else {
                    block.invoke()
                }
            } else if (showAds == AdsType.FACEBOOK.code) {
                if (isToShowAds()) {
                    loadFbInterstitialAd(fbInterstitialId, context, onDirectLoad = true, block)
                } else {
                    block.invoke()
                }
            } else if (showAds == AdsType.BOTH.code) {
                if (isToShowAds()) {
                    // Fall back to Facebook when the AdMob ad fails to load
                    loadAdmobInterstitialAd(settings.google?.adsInterstitial ?: "", context, needLoadOther = true, block) {
                        // The fallback passes onDirectLoad = false because the loader shown for
                        // the AdMob attempt is still on screen; the Facebook path hides it.
                        loadFbInterstitialAd(settings.facebook?.adsInterstitial ?: "", context, onDirectLoad = false, block)
                    }
                } else {
                    block.invoke()
                }
            } else {
                block.invoke()
            }
        } ?: block.invoke()
    }

    // Shows an ad once every adsCount clicks; the counter resets when an ad is due
    private fun isToShowAds() = SharedPref.appAdsSettings?.let {
        // The counter rises on each click until it reaches adsCount, and the next click shows an
        // ad and resets the counter. With adsCount 3, clicks one to three move the counter from 0
        // to 3 and the fourth click shows an ad, so an ad appears on every fourth click. A missing
        // adsCount counts as 0, which makes an ad due on every click.
        if ((it.adsCount?.toInt() ?: 0) <= SharedPref.adsCurrentCount) {
            SharedPref.adsCurrentCount = 0
            true
        } else {
            SharedPref.adsCurrentCount = SharedPref.adsCurrentCount + 1
            false
        }
    } ?: false

    private fun loadAdmobInterstitialAd(
        interstitialAd: String,
        activity: Activity,
        needLoadOther: Boolean = false,
        onAdsSuccess: () -> Unit,
        onAdsFailed: () -> Unit = {}
    ) {
        // Passing false makes the dialog non-cancelable and shows the ad loading label, so the
        // user cannot dismiss it while the ad loads.
        showLoader(false)
        InterstitialAd.load(activity, interstitialAd,
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // Navigation waits until the user closes the ad.
                            onAdsSuccess.invoke()
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            // If the ad cannot be shown, the user still reaches the video.
                            onAdsSuccess.invoke()
                        }
                    }
                    hideLoader()
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // In fallback mode the loader stays visible and block is not run here; the
                    // Facebook attempt takes over both.
                    if (needLoadOther) {
                        onAdsFailed.invoke()
                    } else {
                        hideLoader()
                        onAdsSuccess.invoke()
                    }
                }
            })
    }

    internal fun hideLoader() {
        progressBar.dismiss()
    }

    private fun loadFbInterstitialAd(
        fbInterstitialId: String,
        context: Activity,
        onDirectLoad: Boolean = false,
        block: () -> Unit
    ) {
        if (onDirectLoad)
            showLoader(false)
        // The Facebook ad is created fresh on every call, and the listener holds it so it can be
        // shown once loaded.
        val interstitialAd = com.facebook.ads.InterstitialAd(context, fbInterstitialId)
        val listenerFbInter: InterstitialAdListener =
            object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {}
                override fun onInterstitialDismissed(ad: Ad) {
                    // An exception thrown by block is caught and printed, so it does not propagate
                    // out of the SDK callback.
                    try {
                        block.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(ad: Ad, error: com.facebook.ads.AdError) {
                    try {
                        // A Facebook error is the last chance in every path, so the loader is
                        // hidden and the video opens anyway.
                        hideLoader()
                        block.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    hideLoader()
                    interstitialAd.show()
                }

                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {}
            }

        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(listenerFbInter).build()
        )
    }

    protected fun showLoader(cancelOnTouchOutSide: Boolean = true, dialogText: String = "Loading Ad...") {
        // With the default true, no cancel settings or label are applied and the dialog is just
        // shown.
        if (!cancelOnTouchOutSide) {
            progressBar.setCancelable(false)
            progressBar.setCanceledOnTouchOutside(false)
            progressBar.showAdLoadingLabel(dialogText)
        }
        progressBar.run()
    }


    /**
     * The class is inner so its items share the outer adapter's activity context and loader.
     */
    inner class SongListAdapter(val context: Context) :
        BaseAdapter<SongDashboardContainerBinding, Songlist>(R.layout.song_dashboard_container) {

        /**
         * This holds the highest position animated so far; it starts at -1 so position 0 animates.
         */
        private var lastPosition = -1

        override fun setClickableView(binding: SongDashboardContainerBinding): List<View> {
            return listOf(binding.root)
        }

        override fun onBind(
            binding: SongDashboardContainerBinding,
            position: Int,
            item: Songlist,
            payloads: List<Any>
        ) {
            binding.ivVideoThumb.loadImage(item.img ?: "")
            binding.tvSongName.text = item.title?.capitalize()
            setAnimation(binding.root, position)
        }

        private fun setAnimation(itemView: View, position: Int) {
            // Only items past the furthest one already shown slide in. After positions 0 to 4
            // animate, scrolling back to 2 plays nothing, while reaching 5 does.
            if (position > lastPosition) {
                val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_right)
                itemView.startAnimation(animation)
                lastPosition = position
            }
        }
    }
}
