// Host launcher: stands in for the Android device that starts the app. Robolectric is the host;
// this does the host's part and no more: it lets a folder of audio files be the device's music,
// creates the application from the manifest, drives MainActivity through its real lifecycle, and
// prints what started; MediaScanner is the device's media scanner. With --server FOLDER it serves that folder as the outside servers (stubs/server).
package host

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeSceneHost
import androidx.compose.ui.platform.ComposeView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import kotlin.system.exitProcess

object AppHost {
    const val APPLICATION = "re.solace.sol.SolApplication"
    const val ACTIVITY = "re.solace.sol.MainActivity"

    // Robolectric loads the app's classes again in its sandbox: the arguments cross as properties.
    /** Folder of audio files that stands for the device's music, or null. */
    val musicDir: String? get() = System.getProperty("sol.music")
    val screenshot: String? get() = System.getProperty("sol.screenshot")

    @JvmStatic
    fun main(args: Array<String>) {
        var i = 0
        while (i < args.size) {
            when (args[i]) {
                "--screenshot" -> System.setProperty("sol.screenshot", args[++i])
                "--server" -> println("server: " + server.LocalServer(java.io.File(args[++i])).start().baseUrl)
                else -> System.setProperty("sol.music", args[i])
            }
            i++
        }
        // Until the application class is built, the host starts a plain Application in its place.
        val result = JUnitCore().run(if (built(APPLICATION)) AppStart::class.java else PlainAppStart::class.java)
        result.failures.forEach { println("start failed: ${it.exception}"); it.exception.printStackTrace() }
        // Exits as soon as the start has run, 0 when it passed and 1 when it failed, where a
        // device keeps the started app running.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    fun built(name: String): Boolean =
        runCatching { Class.forName(name, false, AppHost::class.java.classLoader) }.isSuccess

    /** Starts MainActivity through create, start and resume; null while it is not built yet. */
    fun startActivity(): Activity? {
        if (!built(ACTIVITY)) return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(ACTIVITY) as Class<Activity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        // Runs what is still queued on the main looper, which under Robolectric runs only when
        // idled, whereas a device's looper runs by itself.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The composition that the activity's setContent put in its window, or null. */
    fun screen(activity: Activity): ComposeSceneHost? {
        fun find(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)?.host
    }
}

@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, as the tests use.
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [MediaScanner::class])
open class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}" +
            if (app.javaClass.name == AppHost.APPLICATION) "" else " (${AppHost.APPLICATION} is not built yet: pending/)")
        AppHost.musicDir?.let { dir ->
            val tracks = MediaStoreProvider.run { register().addFolder(java.io.File(dir)) }
            println("music: $dir ($tracks tracks in the media store)")
        }
        val activity = AppHost.startActivity()
        println("activity: " + (activity?.javaClass?.name ?: "${AppHost.ACTIVITY} is not built yet: pending/"))
        val screen = activity?.let(AppHost::screen) ?: return
        // The startup sequence runs on (the start's second of the device's clock and of this one).
        repeat(20) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
        println("screen: " + screen.texts().joinToString(" | "))
        // The ads are views that the desktop scene does not draw: their units are listed instead.
        println("ads shown: " + com.google.android.gms.ads.StandInAds.shownUnits())
        AppHost.screenshot?.let { println("screenshot: " + screen.screenshot(java.io.File(it)).absolutePath) }
    }
}

@Config(sdk = [35], application = Application::class)
class PlainAppStart : AppStart()
