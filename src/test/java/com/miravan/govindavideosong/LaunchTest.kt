/*
 * Robolectric checks of where the splash screen leads: the main screen, the no-network screen or
 * the update screen, and what it stores on the way. Each case starts from freshApp, sometimes with
 * stored settings or a different server, builds the splash activity and reads the next started
 * activity.
 */
package com.miravan.govindavideosong

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import backend.ContentServer
import com.miravan.govindavideosong.data.model.AppSetting
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.ui.SplashActivity
import com.miravan.govindavideosong.ui.appUpdate.AppUpdateActivity
import com.miravan.govindavideosong.ui.main.MainActivity
import com.miravan.govindavideosong.ui.networkNotAvailable.NetworkNotAvailableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J1: the splash screen and where it goes. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = freshApp()

    @Test
    fun firstLaunchStoresSettingsAndMovesOnAtOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("main screen") { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted().component())
        // The default content server's API key, stored from the settings reply.
        assertEquals("local-content-server", SharedPref.appSettings?.apiKey)
        waitFor("ad settings") { SharedPref.appAdsSettings?.adsShow == "0" }
    }

    @Test
    fun storedApiKeyRefreshesAndMovesOnAfterThreeSeconds() {
        // With a key already stored, the splash refreshes it and waits. SystemClock here is
        // Robolectric's clock, which idleFor moves forward, so at least 3000 ms must pass on it
        // before the main screen starts.
        SharedPref.appSettings = AppSetting(apiKey = "stored", version = "1")
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("refreshed settings") { SharedPref.appSettings?.apiKey == "local-content-server" }
        var next: Intent? = null
        waitFor("main screen") {
            idleFor(100)
            next = nextStarted()
            next != null
        }
        assertTrue(SystemClock.uptimeMillis() - start >= 3000)
        assertEquals(MainActivity::class.java.name, next.component())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchMovesOnWhenNoSettingsAreStored() {
        // Both a 200 reply whose body carries status 500 and an HTTP 500 give no settings to
        // store, yet each must still lead to the main screen.
        for (reply in listOf(200 to """{"status":500}""", 500 to "{}")) {
            freshApp(fakeServer { reply })
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            waitFor("main screen after $reply") {
                idleFor(100)
                splash.isFinishing
            }
            assertEquals(MainActivity::class.java.name, nextStarted().component())
        }
    }

    @Test
    fun offlineGoesToNoNetworkScreen() {
        for (stored in listOf(null, AppSetting(apiKey = "stored", version = "3"))) {
            stored?.let { SharedPref.appSettings = it }
            setOnline(false)
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Three seconds of looper time covers the wait taken when a key is stored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals("stored $stored", NetworkNotAvailableActivity::class.java.name, nextStarted().component())
        }
    }

    @Test
    fun newerServerVersionGoesToUpdateScreen() {
        val data = File.createTempFile("data", ".json").apply { deleteOnExit() }
        // The replace must match the data file's text exactly; otherwise the served version stays
        // 3 and the update screen is not reached.
        data.writeText(File("stubs/backend/data.json").readText().replace("\"version\": \"3\"", "\"version\": \"4\""))
        // use closes the server when the block ends.
        ContentServer.start(data.toPath()).use { newer ->
            freshApp(newer.baseUrl())
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            waitFor("update screen") { splash.isFinishing }
            assertEquals(AppUpdateActivity::class.java.name, nextStarted().component())
        }
    }
}
