/*
 * One named dashboard section, with its type string and a nullable list of Songlist entries.
 */
package com.miravan.govindavideosong.data.model

import java.io.Serializable

data class Dashboard(
    val name: String? = null,
    val songlist: List<Songlist>? = null,
    val type: String? = null
) : Serializable
