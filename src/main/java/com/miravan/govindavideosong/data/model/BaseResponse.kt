/*
 * Generic response envelope with a status, a message and one nullable payload of type T.
 */
package com.miravan.govindavideosong.data.model

import java.io.Serializable

data class BaseResponse<T>(
    var status: Int? = null,
    val message: String?= null,
    val data: T? = null

) : Serializable
