/*
 * Binds each banner string through loadImage into the image view of an item_view_pager row for the
 * home carousel. The whole row is returned as the clickable view, so a tap anywhere on a banner
 * counts.
 */
package com.miravan.govindavideosong.ui.main.homeVideoList

import android.view.View
import com.common.base.BaseAdapter
import com.common.utils.loadImage
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemViewPagerBinding

class SliderPagerAdapter : BaseAdapter<ItemViewPagerBinding, String>(R.layout.item_view_pager) {

    override fun onBind(binding: ItemViewPagerBinding, position: Int, item: String, payloads: List<Any>) {
        binding.ivPromoPagerView.loadImage(item)
    }

    override fun setClickableView(binding: ItemViewPagerBinding): List<View> {
        return listOf(binding.root)
    }
}
