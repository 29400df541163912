/*
 * Drives the update screen and the no-network screen under Robolectric and checks where each of
 * their buttons leads. Each test begins from freshApp, so stored prefs are empty, requests go to
 * the shared loopback content server and the shadow connectivity manager reports a Wi-Fi
 * connection. nextStarted takes the next intent the shadow application recorded, so null there
 * means nothing was started.
 */
package com.miravan.govindavideosong

import android.app.AlertDialog
import android.content.Intent
import com.miravan.govindavideosong.data.model.AppSetting
import com.miravan.govindavideosong.data.pref.SharedPref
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J2: the update screen; J3: the no-network screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndNoNetworkTest {
    @Before
    fun setUp() = freshApp()

    private fun updateScreen(isUpdate: String): AppUpdateActivity {
        // is_update picks the case, "true" for a forced update and "false" for an optional one; it
        // is stored before setup() runs the activity's lifecycle, so the screen built there
        // already finds it.
        SharedPref.appSettings = AppSetting(is_update = isUpdate, version = "4")
        return Robolectric.buildActivity(AppUpdateActivity::class.java).setup().get()
    }

    @Test
    fun forcedUpdateOffersOnlyUpdateOrClose() {
        val screen = updateScreen("true")
        assertEquals("No thanks", screen.binding.tvUpdateSecondaryText.text)
        screen.binding.tvUpdateSecondaryText.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        // Declining a forced update is expected to relabel that button Close App once the main
        // looper is drained, finish the screen and start nothing, not even MainActivity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Close App", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        assertTrue(screen.isFinishing)
        assertEquals(null, nextStarted())
    }

    @Test
    fun optionalUpdateCanBeLeftForLater() {
        val screen = updateScreen("false")
        assertEquals("Remind later", screen.binding.tvUpdateSecondaryText.text)
        screen.binding.tvUpdateSecondaryText.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun updateNowOpensStorePageAndCloses() {
        val screen = updateScreen("false")
        screen.binding.tvUpdateNow.performClick()
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun retryWhenConnectedRefreshesSettingsAndGoesToMain() {
        val screen = Robolectric.buildActivity(NetworkNotAvailableActivity::class.java).setup().get()
        screen.binding.tvRetry.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component())
        assertTrue(screen.isFinishing)
        // Settings arrive from another thread, so navigation is asserted first and the stored
        // apiKey is then polled with waitFor, which runs the main looper and gives up after 15
        // seconds.
        waitFor("refreshed settings") { SharedPref.appSettings?.apiKey == "local-content-server" }
    }

    @Test
    fun retryOfflineToastsAndCloseGoesBack() {
        val screen = Robolectric.buildActivity(NetworkNotAvailableActivity::class.java).setup().get()
        // Going offline only after setup() means just the retry click sees no active network,
        // which is expected to give the toast and no navigation.
        setOnline(false)
        screen.binding.tvRetry.performClick()
        assertEquals("Please turn on your network", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())
        screen.binding.ivClose.performClick()
        assertTrue(screen.isFinishing)
    }
}
