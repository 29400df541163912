/*
 * Groups the dashboard sections with a list of banner strings, and either list may be null.
 */
package com.miravan.govindavideosong.data.model

import java.io.Serializable

data class DashBoardData(
    val Dashboard: List<Dashboard>? = null,
    val banner: List<String>? = null
) : Serializable
