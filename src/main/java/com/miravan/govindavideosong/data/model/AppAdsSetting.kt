/*
 * Holds ad configuration as nullable strings plus nested Facebook and Google settings, and every
 * field is mutable and defaults to null.
 */
package com.miravan.govindavideosong.data.model

import java.io.Serializable

data class AppAdsSetting(
    var adsCount: String? = null,
    var adsShow: String? = null,
    var facebook: Facebook? = null,
    var google: Google? = null,
    var id: String? = null,
    var isUpdate: String? = null,
    var version: String? = null
) : Serializable
