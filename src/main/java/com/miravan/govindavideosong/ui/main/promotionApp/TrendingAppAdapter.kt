/*
 * Binds each PromotionData item to an item_trending_app_container row, filling the app name, icon
 * and banner, and hands BaseAdapter the row root as its only clickable view.
 */
package com.miravan.govindavideosong.ui.main.promotionApp

import android.view.View
import com.common.base.BaseAdapter
import com.common.utils.loadImage
import com.miravan.govindavideosong.data.model.PromotionData
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemTrendingAppContainerBinding

class TrendingAppAdapter : BaseAdapter<ItemTrendingAppContainerBinding, PromotionData>(R.layout.item_trending_app_container) {
    override fun setClickableView(binding: ItemTrendingAppContainerBinding): List<View> {
        return listOf(binding.root)
    }

    /**
     * The payloads are ignored, so every bind, partial or full, resets all three views from the
     * item.
     */
    override fun onBind(binding: ItemTrendingAppContainerBinding, position: Int, item: PromotionData, payloads: List<Any>) = binding.run {
        tvTrendingAppName.text = item.name
        ivTrendingAppIcon.loadImage(item.icon)
        ivTrendingBanner.loadImage(item.banner)
    }
}
