/*
 * Provides an abstract data-bound activity that shows banner, native and interstitial ads from
 * AdMob and Facebook Audience Network according to ad settings kept in SharedPref, and runs Rx API
 * calls behind a shared progress loader with error dialogs. Each public ad method reads adsShow
 * and picks AdMob, Facebook, AdMob with Facebook as the fallback when loading fails, or no ads.
 * Interstitial paths run the caller's block after the ad is dismissed or fails, so the caller's
 * next step happens either way. callApi, onResponse and onResponseFailure share noOfApiCall and
 * the loader, and the composite disposable ties in-flight requests to the activity's lifetime.
 */
package com.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.googleAdmob.NativeTemplateStyle
import com.common.googleAdmob.TemplateView
import com.common.utils.AppLoader
import com.common.utils.gone
import com.common.utils.isNetworkConnected
import com.common.utils.plusAssign
import com.common.utils.toastError
import com.common.utils.visible
import com.facebook.ads.Ad
import com.facebook.ads.AdOptionsView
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

/**
 * contentLayoutId is the layout inflated in onCreate, and VB must be the binding class generated
 * for that layout.
 */
abstract class BaseActivity<VB : ViewDataBinding>(private val contentLayoutId: Int) : AppCompatActivity() {
    /**
     * Assigned in onCreate, so subclasses may use it only after calling super.onCreate.
     */
    lateinit var binding: VB
    lateinit var loader: AppLoader
    /**
     * Counts callApi requests that asked for the loader and have not yet reached onResponse. The
     * loader is shown when this goes from 0 to 1 and hidden when it returns to 0.
     */
    private var noOfApiCall = 0
    /**
     * Created on first access, not in onCreate.
     */
    val requestInterface by lazy {
        RequestInterface.getInstance()
    }

    protected var mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates contentLayoutId, sets it as the content view and returns the generated binding
        // in one step.
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        loader = AppLoader(this)
    }


    /**
     * With no stored settings, or an adsShow code that matches none of the branches, the container
     * is left untouched.
     */
    fun loadBannerAds(bannerContainer: FrameLayout) {
        val appAdsSettings: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAdsSettings != null) {
            val adsShow = appAdsSettings.adsShow ?: ""
            if (adsShow == AdsType.GOOGLE.code) {
                loadAdmobBannerAd(appAdsSettings.google?.adsBanner ?: "", bannerContainer) {}
            } else if (adsShow == AdsType.FACEBOOK.code) {
                loadFacebookBannerAd(appAdsSettings.facebook?.adsBanner ?: "", bannerContainer)
            } else if (adsShow == AdsType.BOTH.code) {
                // In BOTH mode the Facebook banner is requested only from AdMob's failure
                // callback. That callback has already hidden the container, and the Facebook
                // onAdLoaded makes it visible again.
                loadAdmobBannerAd(appAdsSettings.google?.adsBanner ?: "", bannerContainer) {
                    loadFacebookBannerAd(appAdsSettings.facebook?.adsBanner ?: "", bannerContainer)
                }
            } else if (adsShow == AdsType.OFF.code) {
                bannerContainer.gone()
            }
        }
    }

    /**
     * placeHolderView and the two ad containers swap visibility: the placeholder stays visible
     * until an ad loads and is shown again when an AdMob ad fails.
     */
    fun loadNativeAds(
        placeHolderView: View,
        llAdmobNativeAds: TemplateView,
        fbPromoNativeAdContainer: NativeAdLayout,
        showPlaceholderView: Boolean = true
    ) {
        val appAdsSettings: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAdsSettings != null) {
            val adsShow = appAdsSettings.adsShow ?: ""
            if (adsShow == AdsType.GOOGLE.code) {
                loadAdmobNativeAd(
                    appAdsSettings.google?.adsNative ?: "",
                    placeHolderView,
                    llAdmobNativeAds
                ) {}
            } else if (adsShow == AdsType.FACEBOOK.code) {
                loadFacebookNativeAd(
                    appAdsSettings.facebook?.adsNative ?: "",
                    placeHolderView,
                    fbPromoNativeAdContainer
                )
            } else if (adsShow == AdsType.BOTH.code) {
                loadAdmobNativeAd(
                    appAdsSettings.google?.adsNative ?: "",
                    placeHolderView,
                    llAdmobNativeAds
                ) {
                    loadFacebookNativeAd(
                        appAdsSettings.facebook?.adsNative ?: "",
                        placeHolderView,
                        fbPromoNativeAdContainer
                    )
                }
            } else if (adsShow == AdsType.OFF.code) {
                // With ads OFF neither ad container is touched; only the placeholder is shown or
                // removed.
                placeHolderView.visibility = if (showPlaceholderView) View.VISIBLE else View.GONE
            }
        }
    }

    fun loadInterstitialAds(block: () -> Unit) {
        val appAdsSettings: AppAdsSetting? = SharedPref.appAdsSettings
        // When no settings are stored, or adsShow matches none of the known codes, block runs at
        // once, as with ads OFF.
        if (appAdsSettings != null) {
            val adsShow = appAdsSettings.adsShow ?: ""
            if (adsShow == AdsType.GOOGLE.code) {
                // isToShowAds is checked inside each branch, so the frequency counter only
                // advances when a known ad network is selected.
                if (isToShowAds()) {
                    // needLoadOther is false, so an AdMob load failure hides the loader and runs
                    // block instead of calling the empty fallback.
                    loadAdmobInterstitialAd(
                        appAdsSettings.google?.adsInterstitial ?: "",
                        false,
                        block
                    ) {}
                } else block()
            } else if (adsShow == AdsType.FACEBOOK.code) {
                // onDirectLoad is true because no AdMob request has shown the loader yet.
                if (isToShowAds()) loadFbInterstitialAd(
                    appAdsSettings.facebook?.adsInterstitial ?: "",
                    true,
                    block
                ) else block()
            } else if (adsShow == AdsType.BOTH.code) {
                if (isToShowAds()) {
                    loadAdmobInterstitialAd(
                        appAdsSettings.google?.adsInterstitial ?: "",
                        true,
                        block
                    ) {
                        // onDirectLoad is false here: the AdMob attempt showed the loader and,
                        // with needLoadOther true, left it up on failure. The Facebook callbacks
                        // hide it.
                        loadFbInterstitialAd(
                            appAdsSettings.facebook?.adsInterstitial ?: "",
                            false,
                            block
                        )
                    }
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
     * Same network selection as loadInterstitialAds but without the isToShowAds frequency check,
     * so an ad is requested on every call.
     */
    fun loadInterstitialAdsDirect(block: () -> Unit) {
        val appAdsSettings: AppAdsSetting? = SharedPref.appAdsSettings
        if (appAdsSettings != null) {
            val adsShow = appAdsSettings.adsShow ?: ""
            if (adsShow == AdsType.GOOGLE.code) {
                loadAdmobInterstitialAd(
                    appAdsSettings.google?.adsInterstitial ?: "",
                    false,
                    block
                ) {}
            } else if (adsShow == AdsType.FACEBOOK.code) {
                loadFbInterstitialAd(
                    appAdsSettings.facebook?.adsInterstitial ?: "",
                    true,
                    block
                )
            } else if (adsShow == AdsType.BOTH.code) {
                loadAdmobInterstitialAd(
                    appAdsSettings.google?.adsInterstitial ?: "",
                    true,
                    block
                ) {
                    loadFbInterstitialAd(
                        appAdsSettings.facebook?.adsInterstitial ?: "",
                        false,
                        block
                    )
                }
            } else {
                block()
            }
        } else block()
    }

    /**
     * Implements a frequency cap with a counter stored through SharedPref. With adsCount 3 the
     * calls see counts 0, 1 and 2 and return false, incrementing each time. The fourth sees 3,
     * resets to 0 and returns true, so one ad is shown per four calls. A null adsCount counts as
     * 0, so every call returns true. With no settings it returns false without touching the
     * counter.
     */
    private fun isToShowAds(): Boolean {
        val appAdsSettings: AppAdsSetting? = SharedPref.appAdsSettings
        return appAdsSettings?.run {
            // The elvis binds tighter than <=, so this compares (adsCount as Int, or 0) against
            // the stored count.
            if (adsCount?.toInt() ?: 0 <= SharedPref.adsCurrentCount) {
                SharedPref.adsCurrentCount = 0
                true
            } else {
                SharedPref.adsCurrentCount += 1
                false
            }
        } ?: false
    }

    private fun loadAdmobBannerAd(
        admobBannerId: String,
        bannerContainer: FrameLayout,
        onLoadFailed: () -> Unit
    ) {
        val adView = AdView(this)
        // The AdMob banner uses the fixed FULL_BANNER size, while the Facebook banner uses a
        // 50dp-high size.
        adView.adSize = AdSize.FULL_BANNER
        adView.adUnitId = admobBannerId
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError?) {
                super.onAdFailedToLoad(adError)
                bannerContainer.gone()
                onLoadFailed()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Clears whatever the container held before, so only the newly loaded AdMob banner
                // is shown.
                bannerContainer.removeAllViews()
                bannerContainer.addView(adView)
                bannerContainer.visible()
            }
        }
    }

    private fun loadAdmobNativeAd(
        admobNativeAdId: String,
        placeHolderView: View,
        llAdmobNativeAds: TemplateView,
        onLoadFailed: () -> Unit
    ) {
        // The NativeAd callback binds the ad into the TemplateView, while the listener below only
        // switches visibility between placeholder and template.
        val adLoader = AdLoader.Builder(this, admobNativeAdId)
            .forNativeAd { unifiedNativeAd: NativeAd ->
                val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                llAdmobNativeAds.setStyles(styles)
                llAdmobNativeAds.setNativeAd(unifiedNativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    placeHolderView.gone()
                    llAdmobNativeAds.visible()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.i(adError.message)
                    placeHolderView.visible()
                    llAdmobNativeAds.gone()
                    // In BOTH mode this starts the Facebook native request, with the placeholder
                    // already visible again.
                    onLoadFailed()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * onAdsSuccess is the caller's continuation and runs in every ending except a load failure
     * with needLoadOther true. That case calls onAdsFailed instead and leaves the loader showing
     * for the fallback network.
     */
    private fun loadAdmobInterstitialAd(
        interstitialAd: String,
        needLoadOther: Boolean = false,
        onAdsSuccess: () -> Unit,
        onAdsFailed: () -> Unit
    ) {
        // false makes the loader non-cancelable. showLoader only ever turns cancelling off, so
        // later showLoader() calls keep that setting.
        showLoader(false)
        InterstitialAd.load(
            this,
            interstitialAd,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    if (needLoadOther) {
                        onAdsFailed()
                    } else {
                        hideLoader()
                        onAdsSuccess()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // Set before show() so that dismissing the ad, or a failure to display it,
                    // hands control back through onAdsSuccess.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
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
                    hideLoader()
                    // The loaded InterstitialAd shadows the String parameter of the same name
                    // inside this callback.
                    interstitialAd.show(this@BaseActivity)
                }
            })
    }

    private fun loadFacebookBannerAd(fbBannerId: String, bannerContainer: FrameLayout) {
        val fbAdView = com.facebook.ads.AdView(this, fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        val loadAdConfig = fbAdView.buildLoadAdConfig().withAdListener(object : com.facebook.ads.AdListener {
            override fun onError(p0: Ad?, p1: com.facebook.ads.AdError?) {
                bannerContainer.gone()
            }

            override fun onAdLoaded(p0: Ad?) {
                // Unlike the AdMob path, existing children are not removed first, so the banner is
                // added after whatever the container already holds.
                bannerContainer.addView(fbAdView)
                bannerContainer.visible()
            }

            override fun onAdClicked(p0: Ad?) {

            }

            override fun onLoggingImpression(p0: Ad?) {

            }
        }).build()
        fbAdView.loadAd(loadAdConfig)

    }

    private fun loadFacebookNativeAd(
        fbNativeAdId: String,
        placeHolderView: View,
        fbPromoNativeAdContainer: NativeAdLayout
    ) {
        val nativeAd = com.facebook.ads.NativeAd(this, fbNativeAdId)
        val loadAdConfig = nativeAd.buildLoadAdConfig()
            .withAdListener(object : NativeAdListener {
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                    // Only the error code is logged. The placeholder and container keep their
                    // current visibility, so the placeholder stays as the caller left it.
                    Timber.i(adError.errorCode.toString())
                }

                override fun onAdLoaded(ad: Ad) {
                    // Identity check against the requested ad. Any other Ad instance just shows
                    // the placeholder.
                    if (nativeAd === ad)
                        inflateAd(nativeAd, fbPromoNativeAdContainer, placeHolderView)
                    else placeHolderView.visible()
                }

                override fun onAdClicked(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {

                }

                override fun onMediaDownloaded(ad: Ad) {
                }
            }).build()
        nativeAd.loadAd(loadAdConfig)
    }

    /**
     * Public, so the same Facebook layout binding can be used outside loadFacebookNativeAd. Any
     * exception while building the view is printed and swallowed, which can leave the layout
     * partly filled.
     */
    fun inflateAd(nativeAd: com.facebook.ads.NativeAd, nativeAdLayout: NativeAdLayout, placeHolderView: View) {
        try {
            // Unregister last ad
            nativeAd.unregisterView()
            val inflater = LayoutInflater.from(this)
            val adView = DataBindingUtil.inflate<AdUnitImagesBinding>(
                inflater,
                R.layout.ad_unit_images,
                null,
                false
            )
            // A fresh ad_unit_images view is added on each call without clearing nativeAdLayout,
            // so repeated calls stack ad views in the layout.
            nativeAdLayout.addView(adView.root)
            nativeAdLayout.visibility = View.VISIBLE
            placeHolderView.gone()

            // Create the AdChoices icon
            val adOptionsView = AdOptionsView(this, nativeAd, nativeAdLayout)
            adView.adChoicesContainer.removeAllViews()
            adView.adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            // Set the Text.
            adView.nativeAdTitle.text = nativeAd.advertiserName
            adView.nativeAdBody.text = nativeAd.adBodyText
            adView.nativeAdSocialContext.text = nativeAd.adSocialContext
            adView.nativeAdCallToAction.visibility =
                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            adView.nativeAdCallToAction.text = nativeAd.adCallToAction
            adView.nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation

            // Only the title and call-to-action button are registered as click targets, and media
            // and icon are passed separately.
            val clickableViews = mutableListOf<View>()
            clickableViews.add(adView.nativeAdTitle)
            clickableViews.add(adView.nativeAdCallToAction)
            nativeAd.registerViewForInteraction(
                adView.root,
                adView.nativeAdMedia,
                adView.nativeAdIcon,
                clickableViews
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * block runs when the ad is dismissed or fails to load. Exceptions thrown by block are printed
     * and not passed on.
     */
    private fun loadFbInterstitialAd(
        fbInterstitialId: String,
        onDirectLoad: Boolean = false,
        block: () -> Unit
    ) {
        if (onDirectLoad)
            // When onDirectLoad is false the caller is expected to have shown the loader already,
            // as in the BOTH fallback path.
            showLoader(false)
        val interstitialAd = com.facebook.ads.InterstitialAd(this, fbInterstitialId)
        val loadAdConfig =
            interstitialAd.buildLoadAdConfig()
                .withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDismissed(p0: Ad?) {
                        try {
                            block()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(p0: Ad?, p1: com.facebook.ads.AdError?) {
                        try {
                            hideLoader()
                            block()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdLoaded(p0: Ad?) {
                        hideLoader()
                        // The ad is shown as soon as it loads, so the loader covers only the load
                        // time.
                        interstitialAd.show()
                    }

                    override fun onAdClicked(p0: Ad?) {

                    }

                    override fun onInterstitialDisplayed(p0: Ad?) {

                    }

                    override fun onLoggingImpression(p0: Ad?) {

                    }
                }).build()

        interstitialAd.loadAd(loadAdConfig)
    }

    /**
     * hideOnSuccess, hideOnFail and showSuccessMsg default to showLoader. A call with showLoader
     * true therefore decrements the counter on both outcomes unless told otherwise. showSuccessMsg
     * is not read in this method.
     */
    protected fun <T> callApi(
        observable: Observable<T>,
        showLoader: Boolean = true,
        hideOnSuccess: Boolean = showLoader,
        hideOnFail: Boolean = showLoader,
        showSuccessMsg: Boolean = showLoader,
        responseBlock: (T) -> Unit
    ) {
        if (!isNetworkConnected(this)) {
            // Offline calls return without subscribing or touching the loader count. Each call
            // leaves the composite when it ends, so the toast appears only while none is running.
            if (mCompositeDisposable.size() == 0) {
                toastError(getString(R.string.msg_no_internet))
            }
            return
        }
        if (showLoader) {
            // Only calls that show the loader are counted. With two such calls running, the count
            // is 2, the loader appears once, and it hides only after both reach onResponse.
            noOfApiCall++
            if (noOfApiCall == 1) showLoader()
        }
        // lateinit lets the doFinally lambda refer to the Disposable that the subscribe call is
        // still creating. doFinally runs after success, error or disposal.
        lateinit var request: Disposable
        request = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mCompositeDisposable.delete(request) }
            .subscribe({
                // The loader counter is updated before responseBlock, so a callApi started from
                // inside responseBlock is counted from the lowered value.
                if (hideOnSuccess) onResponse()
                responseBlock(it)
            }, {
                onResponseFailure(it, hideOnFail)
            })
        // Handed to the composite through the plusAssign helper, so onDestroy's clear() disposes
        // requests that are still running.
        mCompositeDisposable += request
    }

    /**
     * The loader is released first, so error dialogs open over a hidden loader. Throwables other
     * than these three types are only logged.
     */
    private fun onResponseFailure(throwable: Throwable, hideOnFail: Boolean) {
        if (hideOnFail) onResponse()
        Timber.e("onResponseFailure " + throwable.message)
        when (throwable) {
            is HttpException -> {
                Timber.e("response code " + throwable.code())
                // An error body that is not JSON is only logged.
                try {
                    handleResponseError(throwable)
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }
            is ConnectException -> {
                toastError(getString(R.string.msg_no_internet))
            }
            is SocketTimeoutException -> {
                toastError(getString(R.string.time_out))

            }
        }
    }


    /**
     * The error body is read as text and parsed as JSON. A JSONException from malformed text goes
     * back to onResponseFailure. A null or blank body produces no dialog in the InValidateData and
     * generic branches.
     */
    private fun handleResponseError(throwable: HttpException) {
        when (throwable.code()) {
            ResponseCode.InValidateData.code -> {
                val jsonObject = throwable.response()?.errorBody()?.string()?.trim()
                if (!jsonObject.isNullOrBlank()) {
                    val jObject = JSONObject(jsonObject)
                    val errors = jObject.optJSONObject("errors")
                    if (errors != null) {
                        // Each key whose value is a String adds one line. For
                        // {"email":"Invalid","name":"Required"} the dialog text is "- Invalid\n-
                        // Required\n". Keys whose values are not strings, such as arrays, add
                        // nothing.
                        val keys = errors.keys()
                        if (keys.hasNext()) {
                            val sb = java.lang.StringBuilder()
                            while (keys.hasNext()) {
                                val rule = keys.next()
                                if (errors.get(rule) is String)
                                    sb.append("- " + errors.get(rule) + "\n")
                            }
                            errorDialog(sb.toString(), "Alert")
                        } else
                            errorDialog(jObject.optString("message", ""))
                    } else {
                        val string = JSONObject(jsonObject).optString("message")
                        errorDialog(string, "Alert")
                    }
                }

            }

            ResponseCode.Unauthenticated.code -> {
                val jsonObject = throwable.response()?.errorBody()?.string()?.trim()
                if (!jsonObject.isNullOrBlank()) {
                    val jObject = JSONObject(jsonObject)
                    // The dialog cannot be dismissed by back or an outside touch, so onAuthFail
                    // runs only through the OK button.
                    alert(jObject.optString("error"), "Alert") {
                        positiveButton("OK") {
                            onAuthFail()
                        }
                    }.apply { isCancelable = false }.show()
                } else {
                    onAuthFail()
                }
            }


            // A force-update status shows nothing and takes no action here.
            ResponseCode.ForceUpdate.code -> {
            }

            ResponseCode.ServerError.code -> {
                errorDialog("Internal Server error")
            }

            // All these statuses share one handling: the body's "message" field, or an empty
            // string, shown under the app-name title.
            ResponseCode.BadRequest.code, ResponseCode.Unauthorized.code, ResponseCode.NotFound.code, ResponseCode.RequestTimeOut.code, ResponseCode.Conflict.code,
            ResponseCode.Blocked.code -> {
                val jsonObject = throwable.response()?.errorBody()?.string()?.trim()
                if (!jsonObject.isNullOrBlank()) {
                    val string = JSONObject(jsonObject)
                        .optString("message", "")
                    errorDialog(string)
                }
            }

        }
    }

    /**
     * Pre-decrements and clamps at 0. This keeps the count from going negative when a call asked
     * to hide without having incremented, for example when showLoader is false but hideOnSuccess
     * is true.
     */
    private fun onResponse() {
        if (--noOfApiCall <= 0) {
            noOfApiCall = 0
            hideLoader()
        }
    }

    /**
     * The loader is shown directly, without going through noOfApiCall, so interstitial code and
     * callApi can hide each other's loader.
     */
    protected fun showLoader(cancelOnTouchOutSide: Boolean = true) {
        if (!cancelOnTouchOutSide) {
            loader.setCancelable(false)
            loader.setCanceledOnTouchOutside(false)
        }
        loader.run()
    }

    protected fun hideLoader() {
        loader.dismiss()
    }

    /**
     * The title defaults to the app name. A null message skips the dialog.
     */
    private fun errorDialog(optString: String?, title: String = getString(R.string.app_name)) {
        if (optString != null) {
            alert(optString, title) {
                positiveButton(android.R.string.ok) { }
            }.build().show()
        }
    }


    /**
     * In this class it is reached only from the Unauthenticated branch of handleResponseError,
     * either from the alert's OK button or directly when the body is blank.
     */
    fun onAuthFail() {
        SharedPref.clearPref()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the in-flight requests, so their success and error callbacks do not run
        // against the destroyed activity. The composite can still be used afterwards.
        mCompositeDisposable.clear()
        // noOfApiCall is not reset here, but the activity instance is not reused after
        // destruction.
        hideLoader()
    }
}
