/*
 * Response envelope carrying a list payload of T plus a next integer that defaults to 0.
 */
package com.miravan.govindavideosong.data.model

import java.io.Serializable

data class BaseResponses<T>(
    var status: Int? = null,
    val message: String? = null,
    val data: ArrayList<T>? = null,
    val next:Int = 0
) : Serializable
