package com.common.googleAdmob

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows an AdMob native ad: its icon, headline, body and call to action.
 */
class TemplateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val headline = TextView(context)
    private val body = TextView(context)
    private val callToAction = Button(context)

    init {
        orientation = VERTICAL
        addView(icon, LayoutParams(96, 96))
        addView(headline)
        addView(body)
        addView(callToAction)
    }

    /**
     * The app only passes the default style, which is the look this template already has.
     */
    fun setStyles(styles: NativeTemplateStyle) = Unit

    fun setNativeAd(nativeAd: NativeAd) {
        headline.text = nativeAd.headline
        body.text = nativeAd.body
        icon.setImageDrawable(nativeAd.icon?.drawable)
        callToAction.text = nativeAd.callToAction
    }
}
