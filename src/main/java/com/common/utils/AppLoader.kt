package com.common.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.DialogAppLoaderBinding

/**
 * The loading dialog shown over a screen while an API call or an ad loads.
 */
class AppLoader(private val activity: Activity) : Dialog(activity), Runnable {

    private val binding: DialogAppLoaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_app_loader, null, false)

    init {
        setContentView(binding.root)
    }

    /**
     * Shows the dialog unless it is already up or its screen is closing.
     */
    override fun run() {
        if (!isShowing && !activity.isFinishing) show()
    }

    fun showAdLoadingLabel(text: String) {
        binding.tvAdLoadingLabel.text = text
        binding.tvAdLoadingLabel.visible()
    }
}
