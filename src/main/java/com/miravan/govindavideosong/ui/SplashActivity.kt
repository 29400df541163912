package com.miravan.govindavideosong.ui

import android.os.Bundle
import com.common.base.BaseActivity
import com.miravan.govindavideosong.data.network.PARAMS_APP_ID
import com.miravan.govindavideosong.data.network.PARAMS_PACKAGE_NAME
import com.common.utils.isNetworkConnected
import com.common.utils.isVersionHigher
import com.common.utils.runWithDelay
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivitySplashBinding
import com.miravan.govindavideosong.ui.appUpdate.AppUpdateActivity
import com.miravan.govindavideosong.ui.main.MainActivity
import com.miravan.govindavideosong.ui.networkNotAvailable.NetworkNotAvailableActivity
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a stored apiKey, navigation waits for the settings reply and then runs with no
        // delay. Offline, or when the request fails, it moves on after the usual delay.
        if (SharedPref.appSettings?.apiKey.isNullOrEmpty()) {
            getAdsSettings()
            getSettings(true)
            if (!isNetworkConnected(this)) startApp()
        } else {
            // With a cached apiKey, both fetches only refresh the stored settings. The splash
            // moves on after its delay whether or not they finish, and offline it uses the cached
            // values.
            if (isNetworkConnected(this)) {
                getAdsSettings()
                getSettings()
            }
            startApp()
        }
    }

    private fun getAdsSettings() {
        callApi(
            requestInterface.getAppAdsSettings(hashMapOf(
                PARAMS_PACKAGE_NAME to "com.miravan.govindavideosong.govinda.videosong")
            )) { if(it.status == 200){
                SharedPref.appAdsSettings = it.data
            }
        }
    }

    private fun getSettings(isApiKeyEmpty:Boolean = false) {
        // App id under which the settings are stored on the server
        callApi(requestInterface.getAppSettings(hashMapOf(
            PARAMS_APP_ID to "32")
        ).doOnError { if (isApiKeyEmpty) startApp() }) {
             if(it.status == 200){
                 SharedPref.appSettings = it.data
            }
             // This is the first-launch path: the reply is in, so the delay is skipped.
             if (isApiKeyEmpty) startApp(false)
        }
    }

    fun startApp(showHandler: Boolean = true) {
        // The delay is 3000 ms, so the splash shows for 3 seconds.
        if (showHandler) runWithDelay(3000L) { goToNext() } else goToNext()
    }

    private fun goToNext() {
        // Connectivity is checked again here, because it may have changed during the delay or the
        // fetch.
        if (isNetworkConnected(this)) {
            if (isVersionHigher()) {
                startActivity<AppUpdateActivity>()
                finish()
            } else {
                startActivity<MainActivity>()
                finish()
            }
        } else {
            startActivity<NetworkNotAvailableActivity>()
            finish()
        }
    }



}
