/*
 * Describes one song entry; SharedPref stores a list of these as the favourites.
 */
package com.miravan.govindavideosong.data.model

import java.io.Serializable

/**
 * Each field is a nullable String that defaults to null.
 */
data class Songlist (

    val appId: String? = null,
    val flag: String? = null,
    val id: String? = null,
    val img: String? = null,
    val like1: String? = null,
    val name: String? = null,
    val publishedAt: String? = null,
    val title: String? = null,
    val type: String? = null,
    val vId: String? = null,
    val view: String? = null
) : Serializable
