/*
 * Inflates a data-binding layout for subclasses and gives them shared helpers for ads and network
 * calls. The ad helpers read the cached settings in SharedPref.appAdsSettings and choose AdMob,
 * Facebook, both, or none for banner, native and interstitial slots. With both, AdMob is tried
 * first and Facebook only after an AdMob load failure. Interstitial helpers take a caller block
 * that runs once the ad flow ends, so the ad never blocks navigation. callApi subscribes Rx
 * observables off the main thread, tracks them in a composite that onDestroy clears, and shares
 * one loader dialog through a count of running calls, while onResponseFailure turns HTTP error
 * bodies into alert dialogs.
 */
package com.common.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.common.googleAdmob.NativeTemplateStyle
import com.common.googleAdmob.TemplateView
import com.common.utils.AppLoader
import com.common.utils.gone
import com.common.utils.isNetworkConnected
import com.common.utils.plusAssign
import com.common.utils.toastError
import com.common.utils.visible
import com.facebook.ads.AdOptionsView
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.miravan.govindavideosong.data.model.AdsType
import com.miravan.govindavideosong.data.model.AppAdsSetting
import com.miravan.govindavideosong.data.model.ResponseCode
import com.miravan.govindavideosong.data.network.RequestInterface
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.AdUnitImagesBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.jetbrains.anko.alert
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) : Fragment() {
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     * Subclasses may reassign it through the protected setter.
     */
    lateinit var binding: VB
        protected set
    /**
     * Number of running callApi calls that asked for the loader. The first one shows the dialog,
     * and onResponse hides it only when the count falls back to zero.
     */
    private var noOfApiCall = 0

    protected val TAG: String = javaClass.simpleName

    val requestInterface: RequestInterface by lazy {
        RequestInterface.getInstance()
    }

    /**
     * Built on first use with requireActivity(), so the first showLoader or hideLoader must come
     * while the fragment is attached. One instance per fragment, so cancelable flags set on it
     * persist across calls.
     */
    private val loader: AppLoader by lazy {
        AppLoader(requireActivity())
    }
    /**
     * Holds only the requests still in flight: callApi removes each one in doFinally, and its size
     * doubles as the "any call running" test for the offline toast.
     */
    protected var mCompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        return binding.root
    }

    /**
     * Does nothing when settings are missing or adsShow matches no known code. A missing unit id
     * becomes an empty string and is still passed to the loader.
     */
    fun loadBannerAds(bannerContainer: FrameLayout) {
        val appAds: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAds != null) {
            val adsType = appAds.adsShow ?: ""
            if (adsType == AdsType.GOOGLE.code) {
                val bannerId = appAds.google?.adsBanner ?: ""
                loadAdmobBannerAd(bannerId, bannerContainer, {})
            } else if (adsType == AdsType.FACEBOOK.code) {
                val bannerId = appAds.facebook?.adsBanner ?: ""
                loadFacebookBannerAd(bannerId, bannerContainer)
            } else if (adsType == AdsType.BOTH.code) {
                val bannerId = appAds.google?.adsBanner ?: ""
                // Facebook is only tried from AdMob's failure callback, so at most one network
                // fills the container per successful load.
                loadAdmobBannerAd(bannerId, bannerContainer, {
                    val fbBannerId = appAds.facebook?.adsBanner ?: ""
                    loadFacebookBannerAd(fbBannerId, bannerContainer)
                })
            } else if (adsType == AdsType.OFF.code) {
                bannerContainer.gone()
            }
        }
    }

    /**
     * Mirrors loadBannerAds for native slots: AdMob fills the TemplateView, Facebook fills the
     * NativeAdLayout, and the placeholder stands in when no ad shows.
     */
    fun loadNativeAds(
        placeHolderView: View,
        llAdmobNativeAds: TemplateView,
        fbPromoNativeAdContainer: NativeAdLayout,
        showPlaceholderView: Boolean = true
    ) {
        val appAds: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAds != null) {
            val adsType = appAds.adsShow ?: ""
            if (adsType == AdsType.GOOGLE.code) {
                val nativeId = appAds.google?.adsNative ?: ""
                loadAdmobNativeAd(nativeId, placeHolderView, llAdmobNativeAds, {})
            } else if (adsType == AdsType.FACEBOOK.code) {
                val nativeId = appAds.facebook?.adsNative ?: ""
                loadFacebookNativeAd(nativeId, placeHolderView, fbPromoNativeAdContainer)
            } else if (adsType == AdsType.BOTH.code) {
                val nativeId = appAds.google?.adsNative ?: ""
                loadAdmobNativeAd(nativeId, placeHolderView, llAdmobNativeAds, {
                    val fbNativeId = appAds.facebook?.adsNative ?: ""
                    loadFacebookNativeAd(fbNativeId, placeHolderView, fbPromoNativeAdContainer)
                })
            } else if (adsType == AdsType.OFF.code) {
                // With ads OFF the placeholder is the only thing shown, unless the caller passed
                // showPlaceholderView = false.
                placeHolderView.visibility = if (showPlaceholderView) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * block runs right away when the cap skips the ad, ads are OFF, settings are absent or adsShow
     * matches no code. Otherwise it runs after the ad is dismissed or fails.
     */
    fun loadInterstitialAds(block: () -> Unit) {
        val appAds: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAds != null) {
            val adsType = appAds.adsShow ?: ""
            if (adsType == AdsType.GOOGLE.code) {
                // isToShowAds changes the shared counter on every call, so it is called once per
                // request, inside the chosen branch.
                if (isToShowAds()) {
                    val interstitialId = appAds.google?.adsInterstitial ?: ""
                    // needLoadOther is false, so an AdMob failure hides the loader and runs block
                    // at once.
                    loadAdmobInterstitialAd(interstitialId, false, block, {})
                } else {
                    block()
                }
            } else if (adsType == AdsType.FACEBOOK.code) {
                if (isToShowAds()) {
                    val interstitialId = appAds.facebook?.adsInterstitial ?: ""
                    // onDirectLoad is true because no loader is showing yet on this path.
                    loadFbInterstitialAd(interstitialId, true, block)
                } else {
                    block()
                }
            } else if (adsType == AdsType.BOTH.code) {
                if (isToShowAds()) {
                    val interstitialId = appAds.google?.adsInterstitial ?: ""
                    // needLoadOther is true: on AdMob failure the loader stays up and the Facebook
                    // attempt below takes over. It passes onDirectLoad = false so it does not show
                    // the loader a second time, and its own load or error callback hides it.
                    loadAdmobInterstitialAd(interstitialId, true, block, {
                        val fbInterstitialId = appAds.facebook?.adsInterstitial ?: ""
                        loadFbInterstitialAd(fbInterstitialId, false, block)
                    })
                } else {
                    block()
                }
            } else {
                // OFF, or a code this build does not know.
                block()
            }
        } else block()
    }

    /**
     * Same dispatch as loadInterstitialAds but skips the frequency cap, so it neither checks nor
     * changes SharedPref.adsCurrentCount.
     */
    fun loadInterstitialAdsDirect(block: () -> Unit) {
        val appAds: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAds != null) {
            val adsType = appAds.adsShow ?: ""
            if (adsType == AdsType.GOOGLE.code) {
                val interstitialId = appAds.google?.adsInterstitial ?: ""
                loadAdmobInterstitialAd(interstitialId, false, block, {})
            } else if (adsType == AdsType.FACEBOOK.code) {
                val interstitialId = appAds.facebook?.adsInterstitial ?: ""
                loadFbInterstitialAd(interstitialId, true, block)
            } else if (adsType == AdsType.BOTH.code) {
                val interstitialId = appAds.google?.adsInterstitial ?: ""
                loadAdmobInterstitialAd(interstitialId, true, block, {
                    val fbInterstitialId = appAds.facebook?.adsInterstitial ?: ""
                    loadFbInterstitialAd(fbInterstitialId, false, block)
                })
            } else {
                block()
            }
        } else block()
    }

    /**
     * Frequency cap kept in SharedPref. With adsCount = 3 and the stored count starting at 0,
     * calls see 0, 1 and 2, return false and store 1, 2 and 3; the fourth sees 3, returns true and
     * resets to 0. So one request in four shows an ad. An adsCount of 0 or a missing one shows an
     * ad every time.
     */
    private fun isToShowAds(): Boolean {
        SharedPref.appAdsSettings ?: return false
        val adsCurrentCount = SharedPref.adsCurrentCount
        val adsCount = SharedPref
            .appAdsSettings?.adsCount?.toInt() ?: 0
        return if (adsCount <= adsCurrentCount) {
            SharedPref.adsCurrentCount = 0
            true
        } else {
            SharedPref.adsCurrentCount = adsCurrentCount + 1
            false
        }
    }

    /**
     * onLoadFailed lets loadBannerAds chain the Facebook fallback; loading hides the container on
     * failure either way.
     */
    private fun loadAdmobBannerAd(admobBannerId: String, bannerContainer: FrameLayout, onLoadFailed: () -> Unit) {
        val adView = AdView(requireContext())
        adView.adSize = AdSize.FULL_BANNER
        adView.adUnitId = admobBannerId
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                bannerContainer.gone()
                onLoadFailed()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Clears the container first so a reload replaces the previous banner instead of
                // stacking another one.
                bannerContainer.removeAllViews()
                bannerContainer.addView(adView)
                bannerContainer.visible()
            }
        }
    }

    private fun loadAdmobNativeAd(
        admobNativeAdId: String,
        placeHolderView: View, llAdmobNativeAds: TemplateView, onLoadFailed: () -> Unit
    ) {
        // The native ad is bound to the TemplateView as soon as it arrives; visibility is switched
        // in the listener's onAdLoaded below.
        AdLoader.Builder(requireContext(), admobNativeAdId)
            .forNativeAd { nativeAd: NativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                llAdmobNativeAds.setStyles(styles)
                llAdmobNativeAds.setNativeAd(nativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    placeHolderView.gone()
                    llAdmobNativeAds.visible()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.i(adError.message)
                    // On failure the placeholder shows again before onLoadFailed, so a Facebook
                    // fallback that loads later will hide it.
                    placeHolderView.visible()
                    llAdmobNativeAds.gone()
                    onLoadFailed()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build().loadAd(AdRequest.Builder().build())
    }

    /**
     * onAdsSuccess is the caller's continuation, run whether or not the ad is seen. onAdsFailed is
     * used only when needLoadOther is true.
     */
    private fun loadAdmobInterstitialAd(
        interstitialAd: String, needLoadOther: Boolean = false, onAdsSuccess: () -> Unit, onAdsFailed: () -> Unit
    ) {
        // Not cancelable, so the user cannot dismiss the loader and act before the continuation
        // runs.
        showLoader(false)
        InterstitialAd.load(requireContext(), interstitialAd, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // When another network follows, the loader is left up for it to hide and the
                    // continuation is not run here, so block runs only once.
                    if (needLoadOther) {
                        onAdsFailed()
                    } else {
                        hideLoader()
                        onAdsSuccess()
                    }
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    // The callback is attached before show() so a dismissal or a show failure
                    // reaches onAdsSuccess.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdImpression() {
                            super.onAdImpression()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            super.onAdFailedToShowFullScreenContent(p0)
                            onAdsSuccess()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            onAdsSuccess()
                        }
                    }
                    // Hidden before show() so the loader is not left behind the full-screen ad.
                    hideLoader()
                    ad.show(requireActivity())
                }
            })
    }

    private fun loadFacebookBannerAd(fbBannerId: String, bannerContainer: FrameLayout) {
        // Facebook's fixed 50dp banner height, unlike the AdMob FULL_BANNER size.
        val adView = com.facebook.ads.AdView(requireContext(), fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        val loadAdConfig = adView.buildLoadAdConfig().withAdListener(object : com.facebook.ads.AdListener {
            // Hides the container and chains nothing; Facebook is the last banner option.
            override fun onError(p0: Ad?, p1: com.facebook.ads.AdError?) {
                bannerContainer.gone()
            }

            override fun onAdLoaded(p0: Ad?) {
                bannerContainer.addView(adView)
                bannerContainer.visible()
            }

            override fun onAdClicked(p0: Ad?) {
            }

            override fun onLoggingImpression(p0: Ad?) {
            }
        }).build()
        adView.loadAd(loadAdConfig)
    }

    private fun loadFacebookNativeAd(fbNativeAdId: String, placeHolderView: View, fbPromoNativeAdContainer: NativeAdLayout) {
        val nativeAd = com.facebook.ads.NativeAd(requireContext(), fbNativeAdId)
        val loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad?) {
            }

            // Only logs the error code; the placeholder keeps whatever visibility it already had.
            override fun onError(ad: Ad?, error: com.facebook.ads.AdError?) {
                Timber.i(error?.errorCode.toString())
            }

            override fun onAdLoaded(ad: Ad) {
                // Checks identity so a callback for any other ad object just shows the placeholder
                // instead of inflating a layout.
                if (nativeAd === ad) {
                    inflateAd(nativeAd, fbPromoNativeAdContainer, placeHolderView)
                } else {
                    placeHolderView.visible()
                }
            }

            override fun onAdClicked(ad: Ad?) {
            }

            override fun onLoggingImpression(ad: Ad?) {
            }
        }).build()
        nativeAd.loadAd(loadAdConfig)
    }

    /**
     * Fills the NativeAdLayout with the ad_unit_images layout from the loaded ad's metadata. Any
     * exception is printed and swallowed, which can leave the layout partly filled.
     */
    internal fun inflateAd(nativeAd: com.facebook.ads.NativeAd, nativeAdLayout: NativeAdLayout, placeHolderView: View) {
        try {
            // Detaches views from any earlier registration so the ad can be registered with the
            // new layout below.
            nativeAd.unregisterView()
            val adView = DataBindingUtil.inflate<AdUnitImagesBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.ad_unit_images,
                null, false
            )
            nativeAdLayout.addView(adView.root)
            nativeAdLayout.visibility = View.VISIBLE
            placeHolderView.gone()
            // Create native UI using the ad metadata.
            val adChoicesView = AdOptionsView(requireContext(), nativeAd, nativeAdLayout)
            adView.adChoicesContainer.removeAllViews()
            // Index 0 puts the AdChoices view first in its container.
            adView.adChoicesContainer.addView(adChoicesView, 0)
            // Set the Text.
            adView.nativeAdTitle.text = nativeAd.advertiserName
            adView.nativeAdBody.text = nativeAd.adBodyText
            adView.nativeAdSocialContext.text = nativeAd.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // call to action.
            adView.nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            adView.nativeAdCallToAction.text = nativeAd.adCallToAction
            adView.nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(adView.nativeAdTitle)
            clickableViews.add(adView.nativeAdCallToAction)
            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(adView.root, adView.nativeAdMedia, adView.nativeAdIcon, clickableViews)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onDirectLoad says whether this call must show the loader itself. It is false when an AdMob
     * attempt has already shown it.
     */
    private fun loadFbInterstitialAd(fbInterstitialId: String, onDirectLoad: Boolean = false, block: () -> Unit) {
        if (onDirectLoad) {
            showLoader(false)
        }
        val interstitialAd = com.facebook.ads.InterstitialAd(requireContext(), fbInterstitialId)
        val loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDismissed(p0: Ad?) {
                // Exceptions thrown by the caller's block are printed and swallowed so they do not
                // escape the ad SDK callback.
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(p0: Ad?, p1: com.facebook.ads.AdError?) {
                try {
                    hideLoader()
                    // The loader is hidden before block so the next screen does not open under it.
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdLoaded(p0: Ad?) {
                // No hideLoader on dismissal is needed, since the loader is already gone before
                // the ad shows.
                hideLoader()
                interstitialAd.show()
            }

            override fun onAdClicked(p0: Ad?) {
            }

            override fun onLoggingImpression(p0: Ad?) {
            }

            override fun onInterstitialDisplayed(p0: Ad?) {
            }
        }).build()
        interstitialAd.loadAd(loadAdConfig)
    }

    override fun onDestroy() {
        // clear() disposes every request still in flight, so no responseBlock runs after the
        // fragment is destroyed.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * showLoader drives the three hide and message flags by default. With showLoader false and a
     * hide flag true, onResponse still decrements the count but clamps at zero.
     */
    protected fun <T> callApi(
        observable: Observable<T>,
        showLoader: Boolean = true,
        hideOnSuccess: Boolean = showLoader,
        hideOnFail: Boolean = showLoader,
        showSuccessMsg: Boolean = showLoader,
        responseBlock: (T) -> Unit
    ) {
        // Offline calls return without subscribing. Each call leaves the composite when it ends, so
        // the toast appears only while no call is running.
        if (!isNetworkConnected(requireContext())) {
            // When calls are still pending, the offline toast is skipped; the call returns either
            // way without subscribing.
            if (mCompositeDisposable.size() == 0) toastError(getString(R.string.msg_no_internet))
            return
        }
        if (showLoader) {
            noOfApiCall++
            Timber.d("noOfApiCall $noOfApiCall")
            // Example: two calls in a row move the count to 1, which shows the loader, then to 2.
            // The first response brings it back to 1 and the loader stays; the second brings it to
            // 0 and hides it.
            if (noOfApiCall == 1) showLoader()
        }
        // lateinit lets doFinally refer to the Disposable returned by the same subscribe. Results
        // are delivered on the main thread after subscribe returns, so the reference is set by
        // then.
        lateinit var request: Disposable
        // doFinally runs on success, error or dispose; delete removes the request from the
        // composite without disposing it again.
        request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { mCompositeDisposable.delete(request) }
            .subscribe({ r ->
                if (hideOnSuccess) onResponse()
                // The loader is handled before responseBlock, so a loader the block opens is not
                // closed right away.
                responseBlock(r)
            }, { e -> onResponseFailure(e, hideOnFail) })
        // Added after subscribing; plusAssign comes from com.common.utils.
        mCompositeDisposable += request
    }

    /**
     * Protected so subclasses can route their own Rx errors through the same loader count and
     * dialogs.
     */
    protected fun onResponseFailure(throwable: Throwable, hideOnFail: Boolean) {
        if (hideOnFail) onResponse()
        Timber.e("onResponseFailure " + throwable.message)
        // Throwables of any other type are only logged.
        when (throwable) {
            is HttpException -> {
                Timber.e("response code ${throwable.code()}")
                try {
                    // JSONException from a malformed body is logged here, so a bad body produces
                    // no dialog.
                    handleResponseError(throwable)
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }

            is ConnectException -> toastError(getString(R.string.msg_no_internet))
            is SocketTimeoutException -> toastError(getString(R.string.time_out))
        }
    }

    /**
     * Reads the error body once per branch, since an OkHttp body can be consumed only once. A body
     * that is not a JSON object makes JSONObject throw out of this method; the caller logs it.
     */
    private fun handleResponseError(throwable: HttpException) {
        val code = throwable.code()
        // Validation errors: each String value under "errors" becomes a "- value" line in one
        // dialog; non-String values such as arrays are skipped.
        if (code == ResponseCode.InValidateData.code) {
            val response = throwable.response()?.errorBody()?.string()?.trim()
            if (!TextUtils.isEmpty(response)) {
                val jObjError = JSONObject(response!!)
                val validateJobj = jObjError.optJSONObject("errors")
                if (validateJobj != null) {
                    val iter: Iterator<String> = validateJobj.keys()
                    if (iter.hasNext()) {
                        val messageStringBuilder = StringBuilder()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            if (validateJobj.get(key) is String) messageStringBuilder.append("- " + validateJobj.get(
                                key
                            ) + "\n")
                        }
                        errorDialog(messageStringBuilder.toString(), "Alert")
                    } else {
                        // An empty "errors" object falls back to the top-level "message", or an
                        // empty string.
                        errorDialog(jObjError.optString("message", ""))
                    }
                } else {
                    // Parses the same string again; optString without a fallback returns an empty
                    // string when "message" is absent, so the dialog can be empty.
                    val message = JSONObject(response).optString("message")
                    errorDialog(message, "Alert")
                }
            }
        } else if (code == ResponseCode.Unauthenticated.code) {
            val response = throwable.response()?.errorBody()?.string()?.trim()
            if (!TextUtils.isEmpty(response)) {
                val jObjError = JSONObject(response!!)
                val message = jObjError.optString("message")
                // Not cancelable, so OK is the only way out, and onAuthFail runs only after the
                // user confirms.
                val alertDialog =
                    requireActivity().alert(message, getString(R.string.alert)) { positiveButton(android.R.string.ok) { onAuthFail() } }
                alertDialog.isCancelable = false
                alertDialog.show()
            } else {
                // With no body the dialog is skipped and onAuthFail runs at once.
                onAuthFail()
            }
        } else if (code == ResponseCode.ForceUpdate.code) {
            // Force update responses are not handled here
        } else if (code == ResponseCode.ServerError.code) {
            // Fixed text; the body is not read for server errors.
            errorDialog("Internal Server error")
        } else if (code == ResponseCode.BadRequest.code || code == ResponseCode.Unauthorized.code ||
            code == ResponseCode.NotFound.code || code == ResponseCode.RequestTimeOut.code ||
            code == ResponseCode.Conflict.code || code == ResponseCode.Blocked.code
        ) {
            val response = throwable.response()?.errorBody()?.string()?.trim()
            // An empty body shows nothing for these codes, and codes outside every branch are
            // ignored too.
            if (!TextUtils.isEmpty(response)) {
                val jObjError = JSONObject(response!!)
                val message = jObjError.optString("message", "")
                errorDialog(message)
            }
        }
    }

    private fun onResponse() {
        // Clamps at zero so extra hides from calls that never incremented cannot push the count
        // negative.
        if (--noOfApiCall <= 0) {
            noOfApiCall = 0
            hideLoader()
        }
    }

    protected fun showLoader(cancelOnTouchOutSide: Boolean = true) {
        // Only ever turns cancelability off. Because the loader is shared, a later call with true
        // does not make it cancelable again.
        if (!cancelOnTouchOutSide) {
            loader.setCancelable(false)
            loader.setCanceledOnTouchOutside(false)
        }
        loader.run()
    }

    protected fun hideLoader() {
        loader.dismiss()
    }

    private fun errorDialog(optString: String?, title: String = getString(R.string.app_name)) {
        // A null message shows no dialog; an empty one still shows a dialog with a title and OK
        // only.
        optString?.let {
            val builder = requireActivity().alert(it, title) { positiveButton(android.R.string.ok) { } }
            val alertDialog = builder.build()
            alertDialog.show()
        }
    }

    /**
     * Empty body and not open, so subclasses cannot override it; both unauthenticated paths in
     * handleResponseError end here.
     */
    fun onAuthFail() {}
}
