/*
 * Shows a no-network screen whose retry button checks connectivity and, once connected, requests
 * the app settings and then leaves for either the update screen or MainActivity. Without a
 * connection, retry only shows a toast and the screen stays open. The navigation is not placed
 * inside the settings request's callback, so leaving this screen does not wait for that response.
 */
package com.miravan.govindavideosong.ui.networkNotAvailable

import android.os.Bundle
import com.common.base.BaseActivity
import com.miravan.govindavideosong.data.network.PARAMS_APP_ID
import com.common.utils.isNetworkConnected
import com.common.utils.isVersionHigher
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityNetworkNotAvailableBinding
import com.miravan.govindavideosong.ui.appUpdate.AppUpdateActivity
import com.miravan.govindavideosong.ui.main.MainActivity
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class NetworkNotAvailableActivity : BaseActivity<ActivityNetworkNotAvailableBinding>(R.layout.activity_network_not_available) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { onBackPressed() }
        binding.tvRetry.setOnClickListener {
            when {
                isNetworkConnected(this) -> {
                    getSettings()
                    // Both branches call finish, so pressing back on the next screen does not
                    // return here. A true result from isVersionHigher() routes to
                    // AppUpdateActivity instead of MainActivity.
                    if (isVersionHigher()) {
                        startActivity<AppUpdateActivity>()
                        finish()
                    } else {
                        startActivity<MainActivity>()
                        finish()
                    }
                }
                else -> toast(getString(R.string.pls_turn_on_network))
            }
        }
    }

    private fun getSettings()
    {
        val params = HashMap<String, String>()
        // The app id is sent as the literal "32", the same value VideoListActivity sends.
        params[PARAMS_APP_ID] = "32"

        // Stores the fetched app settings on success
        callApi(requestInterface.getAppSettings(params),false) {
            // Any status other than 200 leaves SharedPref.appSettings as it was.
            if (it.status == 200) {
                SharedPref.appSettings = it.data
            }
        }

    }
}
