package com.miravan.govindavideosong.data.model

import java.io.Serializable

/**
 * One promoted app: the Our Apps tab shows its icon, banner and name, and a tap opens the store
 * page of packageName.
 */
data class PromotionData(
    val name: String = "",
    val icon: String = "",
    val banner: String = "",
    val packageName: String = ""
) : Serializable
