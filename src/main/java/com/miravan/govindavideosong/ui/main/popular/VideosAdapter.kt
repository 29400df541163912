/*
 * Binds the rows of the popular videos list: thumbnail, title, like and view counts, and category
 * name. Each position slides in the first time it is shown.
 */
package com.miravan.govindavideosong.ui.main.popular

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.common.base.BaseAdapter
import com.common.utils.loadImage
import com.common.utils.prettyCount
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ItemVideoContainerBinding

class VideosAdapter(
    val context: Context
) :
    BaseAdapter<ItemVideoContainerBinding, Songlist>(R.layout.item_video_container) {

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate too.
     */
    private var lastPosition = -1
    private fun setAnimation(itemView: View, position: Int) {
        // Only positions past lastPosition animate, so rows slide in while scrolling down but not
        // when scrolled back into view. For example, after positions 0 to 5 have shown, rebinding
        // 3 does nothing.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom)
            itemView.startAnimation(animation)
            lastPosition = position
        }
    }


    override fun setClickableView(binding: ItemVideoContainerBinding): List<View> =
        listOf(binding.root)

    override fun onBind(
        binding: ItemVideoContainerBinding,
        position: Int,
        item: Songlist,
        payloads: List<Any>
    ) {
        binding.ivVideoThumb loadImage item.img.orEmpty()
        binding.tvVideoTitle.text = item.title
        // A missing like or view count is shown as the formatted form of 0.
        binding.tvVideoLike.text = (item.like1?.toInt() ?: 0).prettyCount()
        binding.tvVideoView.text = (item.view?.toInt() ?: 0).prettyCount()
        binding.tvCategoryName.text = item.name

        setAnimation(binding.root, position)
    }
}
