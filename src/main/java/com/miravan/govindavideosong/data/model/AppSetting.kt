/*
 * Holds app-wide settings as nullable strings; Gson fills apiKey from the JSON key "Apikey", while
 * the other fields match their JSON names as written.
 */
package com.miravan.govindavideosong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppSetting(
    val ads_count: String? = null,
    val id: String? = null,
    val is_update: String? = null,
    @SerializedName("Apikey")
    val apiKey: String? = null,
    val name: String? = null,
    val native_count : String? = null,
    val version: String? = null
) : Serializable
