/*
 * Shows an update prompt whose secondary button behaves according to the is_update flag in the
 * stored app settings. When that flag parses as true, the button only offers updating or closing;
 * otherwise it continues to MainActivity. Both update paths call rateUsApp and then finish this
 * screen.
 */
package com.miravan.govindavideosong.ui.appUpdate

import android.os.Bundle
import com.common.base.BaseActivity
import com.common.utils.rateUsApp
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ActivityAppUpdateBinding
import com.miravan.govindavideosong.ui.main.MainActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class AppUpdateActivity : BaseActivity<ActivityAppUpdateBinding>(R.layout.activity_app_update) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // is_update is a string, and toBoolean gives true only for "true" in any letter case, so
        // null settings or any other text show the remind-later label.
        binding.tvUpdateSecondaryText.text =
            if (SharedPref.appSettings?.is_update?.toBoolean() == true) getString(R.string.str_no_thanks)
            else getString(R.string.str_remind_later)

        binding.tvUpdateSecondaryText.setOnClickListener {
            if (SharedPref.appSettings?.is_update?.toBoolean() == true) {
                // Neither button in this alert starts MainActivity, so a required update keeps the
                // user from going past this screen.
                alert(
                    "The App is Outdated. Please update it to the latest version",
                    "Update"
                ) {
                    positiveButton("Update") {
                        rateUsApp(this@AppUpdateActivity)
                        finish()
                    }
                    negativeButton("Close App") {
                        finish()
                    }
                }.show()

            } else {
                startActivity<MainActivity>()
                finish()
            }
        }

        binding.tvUpdateNow.setOnClickListener {
            rateUsApp(this@AppUpdateActivity)
            finish()
        }

    }
}
