package com.miravan.govindavideosong

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import backend.ContentServer
import com.miravan.govindavideosong.data.network.SETTING_API_BASE_URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start, not a test (it asserts nothing, and the default test run leaves it out): runs the app
 * in its host, Robolectric, against the content server's replacement on a loopback port. It
 * launches the manifest's launcher activity, lets the main looper run through the splash delay and
 * the replies, and for each screen reached prints its class and texts and saves target/screens/N-Name.png.
 * Another data file: -Ddata=path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {
    @Test
    fun start() {
        val server = ContentServer.start(Paths.get(System.getProperty("data", ContentServer.DEFAULT_DATA.toString())))
        System.setProperty(SETTING_API_BASE_URL, server.baseUrl())
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = null
            // Runs the looper for up to 4 s of real time, through delays and replies, or until
            // the screen starts another.
            val end = System.currentTimeMillis() + 4000
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                intent = shadowOf(app).nextStartedActivity
            }
            report(activity, ++screen)
        }
        server.close()
    }

    private fun report(activity: Activity, screen: Int) {
        println("== ${activity.javaClass.name}")
        activity.texts().filter { it.isNotBlank() }.forEach { println("   $it") }
        val view = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        view.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screen saved: ${file.path}")
    }
}
