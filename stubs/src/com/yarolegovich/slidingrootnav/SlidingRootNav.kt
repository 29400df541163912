/*
 * Replacement of the parts of SlidingRootNav (com.yarolegovich.slidingrootnav) that the app calls:
 * the library is not served here. Written from the app's calls: the menu view is put over the
 * left of the activity's content, shown and hidden by openMenu and closeMenu.
 */
package com.yarolegovich.slidingrootnav

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

interface SlidingRootNav {
    fun openMenu(animated: Boolean)
    fun closeMenu(animated: Boolean)
}

class SlidingRootNavBuilder(private val activity: Activity) {
    private var menuOpened = false
    private var contentClickableWhenMenuOpened = true
    private var menuView: View? = null

    fun withMenuOpened(opened: Boolean) = apply { menuOpened = opened }

    fun withContentClickableWhenMenuOpened(clickable: Boolean) = apply { contentClickableWhenMenuOpened = clickable }

    /**
     * A saved state only matters once the menu state is saved with it, which this app does not do.
     */
    fun withSavedState(state: Bundle?) = this

    fun withMenuView(view: View) = apply { menuView = view }

    fun inject(): SlidingRootNav {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val menu = requireNotNull(menuView) { "withMenuView was not called" }
        val width = (280 * activity.resources.displayMetrics.density).toInt()
        // While the menu is open, a tap on the content closes it instead of reaching the content.
        val shield = View(activity)
        val nav = object : SlidingRootNav {
            override fun openMenu(animated: Boolean) = show(true)

            override fun closeMenu(animated: Boolean) = show(false)

            private fun show(open: Boolean) {
                menu.visibility = if (open) View.VISIBLE else View.GONE
                shield.visibility = if (open && !contentClickableWhenMenuOpened) View.VISIBLE else View.GONE
            }
        }
        shield.setOnClickListener { nav.closeMenu(true) }
        root.addView(shield, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(menu, FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START))
        if (menuOpened) nav.openMenu(false) else nav.closeMenu(false)
        return nav
    }
}
