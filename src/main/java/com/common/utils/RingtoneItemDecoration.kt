/*
 * Spaces RecyclerView rows vertically by size, doubling the gap above the first row and below the
 * last so the list edges get extra padding.
 */
package com.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RingtoneItemDecoration(val size: Int = 10) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // With size 10, a one-item list matches this branch first, so it gets 20 on top but only
        // 10 below.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = size * 2
            outRect.bottom = size

        } else if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount!! - 1) {
            outRect.top = size

            outRect.bottom = size * 2

        } else {
            outRect.top = size
            outRect.bottom = size

        }

    }
}
