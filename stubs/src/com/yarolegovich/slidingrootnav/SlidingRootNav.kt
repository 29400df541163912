/*
 * Replacement of the parts of SlidingRootNav (com.yarolegovich.slidingrootnav) that the app calls:
 * the library is not served here. Written from the app's calls: the menu view is put over the
 * left of the activity's content, shown and hidden by openMenu and closeMenu. Whether the menu is
 * open is kept in the state that the activity saves; after recreation inject() opens or closes it
 * to match, and on a fresh start withMenuOpened decides.
 */
package com.yarolegovich.slidingrootnav

import android.app.Activity
import android.app.Application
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
    private var savedState: Bundle? = null

    fun withMenuOpened(opened: Boolean) = apply { menuOpened = opened }

    fun withContentClickableWhenMenuOpened(clickable: Boolean) = apply { contentClickableWhenMenuOpened = clickable }

    /** The activity's saved state: after recreation the menu opens or closes as it was saved. */
    fun withSavedState(state: Bundle?) = apply { savedState = state }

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
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) =
                outState.putBoolean(KEY_MENU_OPENED, menu.visibility == View.VISIBLE)
            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        if (savedState?.getBoolean(KEY_MENU_OPENED, menuOpened) ?: menuOpened) nav.openMenu(false) else nav.closeMenu(false)
        return nav
    }
}

private const val KEY_MENU_OPENED = "slidingrootnav.menu_opened"
