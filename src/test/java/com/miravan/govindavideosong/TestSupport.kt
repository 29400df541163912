package com.miravan.govindavideosong

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ContentServer
import com.miravan.govindavideosong.data.model.AppAdsSetting
import com.miravan.govindavideosong.data.model.Facebook
import com.miravan.govindavideosong.data.model.Google
import com.miravan.govindavideosong.data.network.SETTING_API_BASE_URL
import com.miravan.govindavideosong.data.pref.SharedPref
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress
import java.net.InetSocketAddress

/** The content server's replacement, started once on loopback for all tests. */
val contentServer: ContentServer by lazy { ContentServer.start(ContentServer.DEFAULT_DATA) }

val app get() = RuntimeEnvironment.getApplication()

/** Points the app at the backend and starts from empty stored prefs, online. */
fun freshApp(baseUrl: String = contentServer.baseUrl()) {
    System.setProperty(SETTING_API_BASE_URL, baseUrl)
    SharedPref.clearPref()
    setOnline(true)
}

fun setOnline(online: Boolean) {
    val info = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
    )
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (online) info else null)
}

fun storeAds(adsShow: String, adsCount: String = "0", googleId: String = "g", facebookId: String = "f") {
    SharedPref.appAdsSettings = AppAdsSetting(
        adsCount = adsCount, adsShow = adsShow,
        google = Google(googleId, googleId, googleId), facebook = Facebook(facebookId, facebookId, facebookId)
    )
}

/** Runs the main looper until cond holds (replies come from other threads). */
fun waitFor(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun Intent?.component() = this?.component?.className

/** Every text shown under view, in layout order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.texts() = window.decorView.texts()

/** A server of one test's own replies: path (the call's name) to HTTP code and body. */
fun fakeServer(reply: (call: String) -> Pair<Int, String>): String {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/App/") { exchange ->
        val (code, body) = reply(exchange.requestURI.path.removePrefix("/App/"))
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return "http://127.0.0.1:${server.address.port}/App/"
}

/** Runs the main looper through the next ms of (simulated) time. */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
