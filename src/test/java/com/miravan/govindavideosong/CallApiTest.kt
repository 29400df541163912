/*
 * Robolectric checks of the shared request path used by the screens: its loading dialog, its
 * offline toast, and how it turns error replies into dialogs. Most cases start a fresh app against
 * a fakeServer whose handler returns an HTTP code and a body for each call, then open the category
 * list screen with ads off. Dialogs and toasts are read from Robolectric's shadows, which keep the
 * latest one shown.
 */
package com.miravan.govindavideosong

import android.app.AlertDialog
import android.content.Intent
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.ui.SplashActivity
import com.miravan.govindavideosong.ui.main.MainActivity
import com.miravan.govindavideosong.ui.videoList.VideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import io.reactivex.plugins.RxJavaPlugins
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.CountDownLatch

/** J13: callApi's loader, offline toast and error handling (through the screens' own calls). */
@RunWith(RobolectricTestRunner::class)
class CallApiTest {
    @Before
    fun setUp() = freshApp()

    /**
     * Points the app at baseUrl, stores ad mode "-1" and opens the dance category list.
     */
    private fun categoryList(baseUrl: String): VideoListActivity {
        freshApp(baseUrl)
        storeAds("-1")
        return Robolectric.buildActivity(
            VideoListActivity::class.java,
            Intent(app, VideoListActivity::class.java).putExtra("EXTRA_CATEGORY_NAME", "dance").putExtra("EXTRA_CATEGORY_TYPE", "2")
        ).setup().get()
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.texts()

    @Test
    fun oneLoaderStaysUpUntilTheLastOfOverlappingCalls() {
        // Holds the settings reply until released, so the ad-settings call finishes while the
        // other call is still open. The loader must stay up until both replies are in.
        val settingsGate = CountDownLatch(1)
        freshApp(fakeServer { call ->
            if (call == "getAppSettings") {
                settingsGate.await()
                200 to """{"status":200,"data":{"Apikey":"k","version":"3"}}"""
            } else 200 to """{"status":200,"data":{"adsShow":"-1"}}"""
        })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.loader.isShowing)
        waitFor("ad settings") { SharedPref.appAdsSettings != null }
        assertTrue("one call is still running", splash.loader.isShowing)
        settingsGate.countDown()
        waitFor("app settings") { SharedPref.appSettings?.apiKey == "k" }
        assertFalse(splash.loader.isShowing)
    }

    @Test
    fun offlineAndUnreachableServerToastNoInternet() {
        setOnline(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(listOf("No internet connection"), toastText())
        // Clears the first toast so that it cannot satisfy the wait below.
        ShadowToast.reset()

        // Binding port 0 picks a free port, and use closes it at once, so a connection there is
        // refused and must give the same toast as being offline.
        val closedPort = ServerSocket(0).use { it.localPort }
        categoryList("http://127.0.0.1:$closedPort/App/")
        waitFor("connect error toast") { toastText() == listOf("No internet connection") }
    }

    @Test
    fun errorRepliesOpenTheirDialogs() {
        // A 422 with string errors lists each one as "- text" on its own line and drops non-string
        // values such as page. With an empty or absent errors object, the message itself is shown,
        // titled with the app name or "Alert" respectively.
        val cases = listOf(
            Triple(422, """{"message":"m","errors":{"type":"Bad type","page":5}}""", "Alert" to "- Bad type\n"),
            Triple(422, """{"message":"Fallback","errors":{}}""", "Govinda Video Songs" to "Fallback"),
            Triple(422, """{"message":"Plain"}""", "Alert" to "Plain"),
            Triple(500, """{}""", "Govinda Video Songs" to "Internal Server error"),
            Triple(404, """{"message":"Nothing here"}""", "Govinda Video Songs" to "Nothing here")
        )
        for ((code, body, expected) in cases) {
            // Compared by identity, so each case waits for a new dialog instead of the one left by
            // the last case.
            val before = ShadowAlertDialog.getLatestAlertDialog()
            categoryList(fakeServer { code to body })
            waitFor("dialog for $code $body") { ShadowAlertDialog.getLatestAlertDialog() !== before }
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals(body, expected, dialog.title.toString() to dialog.message.toString())
        }
    }

    @Test
    fun nonJsonErrorBodiesOpenNoDialogAndDoNotCrash() {
        val crashes = mutableListOf<Throwable>()
        // Collects errors that RxJava cannot deliver, which would otherwise reach the thread's
        // uncaught handler.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            val served = AtomicInteger()
            val server = fakeServer { served.incrementAndGet(); 404 to "<html>Not found</html>" }
            val list = categoryList(server)
            waitFor("activity reply") { !list.loader.isShowing }
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The main screen's tabs make at least four more requests. The pause and the idle let
            // late replies reach the main thread before the checks.
            waitFor("tab replies") { served.get() >= 4 }
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            assertEquals(emptyList<Throwable>(), crashes)
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
        } finally {
            // Restores the default handler so that this one does not leak into later tests.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun unauthenticatedClearsStoredPrefsOnceAcknowledged() {
        // A 401 shows its error text in a dialog that cannot be cancelled. Stored ad settings
        // survive until the positive button is pressed and the looper runs.
        categoryList(fakeServer { 401 to """{"error":"Session expired"}""" })
        waitFor("401 dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Session expired", shadowOf(dialog).message.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("-1", SharedPref.appAdsSettings?.adsShow)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(SharedPref.appAdsSettings)
    }
}
