/*
 * Models a splash reply parsed by Gson: a message, a status code and a list of PromotionData.
 */
package com.miravan.govindavideosong.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class SplashResponse(

    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("splash")
    val splash: ArrayList<PromotionData>,
    @SerializedName("status")
    val status: Int = 0
) : Serializable
