/*
 * Binds one grid cell per promoted app, showing its icon, its name and a star rating. The whole
 * cell is returned as the clickable view.
 */
package com.miravan.govindavideosong.ui.main.promotionApp

import android.view.View
import com.common.base.BaseAdapter
import com.common.utils.loadImage
import com.miravan.govindavideosong.data.model.PromotionData
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.OurAppContainerBinding

class PromotionAdapter : BaseAdapter<OurAppContainerBinding, PromotionData>(R.layout.our_app_container) {

    override fun setClickableView(binding: OurAppContainerBinding): List<View> =
        listOf(binding.root)

    override fun onBind(
        binding: OurAppContainerBinding,
        position: Int,
        item: PromotionData,
        payloads: List<Any>
    ) {
        binding.imgAppLogo loadImage item.icon
        binding.txtAppIcon.text = item.name
        // The rating does not come from the data. (2..5) is inclusive, so each bind draws one of
        // 2, 3, 4 or 5 anew.
        binding.rbAppRating.rating = (2..5).random().toFloat()
    }
}
