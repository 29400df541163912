package com.miravan.govindavideosong.data.model

import java.io.Serializable

/**
 * AdMob ad unit ids; a missing id stays null.
 */
data class Google(
    var adsBanner: String? = null,
    var adsNative: String? = null,
    var adsInterstitial: String? = null
) : Serializable
