package com.miravan.govindavideosong.data.model

import java.io.Serializable

/**
 * Facebook Audience Network placement ids; a missing id stays null.
 */
data class Facebook(
    var adsBanner: String? = null,
    var adsNative: String? = null,
    var adsInterstitial: String? = null
) : Serializable
