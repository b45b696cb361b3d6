/*
 * Runs one of many fixed jobs picked by the index given at construction, so one function-object
 * class serves as many lazy initializers and callbacks. Indices 0 to 17 build values: storage
 * paths under primary and secondary roots, empty defaults, an HTTP client and a main-thread
 * handler. From 18 on, most indices act on shared app state: resetting navigation, wiping
 * preferences and exiting, sharing text, opening mail or store pages, and registering a card. Some
 * branches pass another ActionRunner on as a follow-up step.
 */
package app.actions

import app.ads.sdk.AdSdkErrorHandler
import app.ads.sdk.AdSdkProvider
import app.ads.sdk.BaseApplication
import app.ads.sdk.shareText
import app.core.AppContext
import app.effects.ContentHolder
import app.playlist.editor.AppInfo
import app.prefs.AppPrefs
import app.resources2.AppModules
import app.ui2.Destinations
import app.ui2.LazyInitAction
import app.ui2.ResetNotice
import app.ui3.StateStore
import app.util.joinPath
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.StateDefaults
import activity.HostActivity
import collection.CollectionCard
import navigation.AppNavigator
import paths.SecondaryPaths
import storage.StorageRoots
import values.ClearValue
import android.content.Intent
import app.ads.network.ConfigLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import re.solace.sol.MainActivity
import kotlin.system.exitProcess

/**
 * Lazy initializers and UI actions, selected by [index].
 */
class ActionRunner(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Paths 0 to 4 hang off the primary storage roots. Paths 6 to 10 mirror them under the
            // secondary roots, with the same music, pictures, movies and temp subfolders.
            0 -> joinPath(StorageRoots.rootDir(), "ecalos")
            1 -> joinPath(StorageRoots.baseDir(), Environment.DIRECTORY_MUSIC)
            2 -> joinPath(StorageRoots.baseDir(), Environment.DIRECTORY_PICTURES)
            3 -> joinPath(StorageRoots.baseDir(), Environment.DIRECTORY_MOVIES)
            4 -> joinPath(StorageRoots.baseDir(), "temp")
            5 -> AppContext.getInstance().cacheDir.absolutePath
            6 -> joinPath(SecondaryStorage.rootPath.value, "ecalos")
            7 -> joinPath(SecondaryPaths.baseDir(), Environment.DIRECTORY_MUSIC)
            8 -> joinPath(SecondaryPaths.baseDir(), Environment.DIRECTORY_PICTURES)
            9 -> joinPath(SecondaryPaths.baseDir(), Environment.DIRECTORY_MOVIES)
            10 -> joinPath(SecondaryPaths.baseDir(), "temp")
            // Indices 11 to 13 give empty defaults: an empty string, false, and an
            // insertion-ordered map.
            11 -> ""
            12 -> false
            13 -> java.util.LinkedHashMap<Any?, Any?>()
            // The HTTP client: OkHttp with the timeout, user-agent and JSON negotiation plugins that
            // ConfigLambda 0-2 configure.
            14 -> HttpClient(OkHttp) {
                install(HttpTimeout) { ConfigLambda(0).invoke(this) }
                install(UserAgent) { ConfigLambda(1).invoke(this) }
                install(ContentNegotiation) { ConfigLambda(2).invoke(this) }
            }
            // Indices 15 and 16 each return a new empty list on every call.
            15 -> java.util.ArrayList<Any?>()
            16 -> java.util.ArrayList<Any?>()
            // The handler is bound to the main looper, so work posted to it runs on the UI thread.
            17 -> Handler(Looper.getMainLooper())
            // Resets navigation and the UI stores. The cast throws if the stored states are not a
            // PersistentMap, and in that case the loading flag is left unchanged.
            18 -> {
                Destinations.elevation.value = 0.0F
                Destinations.destinations = ClearValue.DEFAULT
                StateStore.states.value = (StateStore.states.value as kotlinx.collections.immutable.PersistentMap<*, *>).clear()
                AdSdkProvider.current().loadingState.value = false
                true
            }
            // Each call returns a new state that uses the structural policy, so writing an equal
            // value does not notify readers.
            19 -> ComposeUtils.mutableStateOf(false, StateDefaults.structuralPolicy)
            20 -> {
                android.support.v4.media.a_2.r(AppModules.resourceGateway.value, arrayOf<String>(), ActionRunner(21))
                Unit
            }
            21 -> {
                // The cast comes before the preferences are cleared, so if the current activity is
                // not a MainActivity the call throws before anything is wiped.
                val mainActivity = AdSdkProvider.current().currentActivity() as MainActivity
                AppPrefs.clearAll()
                mainActivity.finishAndRemoveTask()
                exitProcess(0)
            }
            22 -> ComposeUtils.mutableStateOf("", StateDefaults.structuralPolicy)
            23 -> Unit
            24 -> {
                AdSdkProvider.current().loadingState.value = false
                ContentHolder.setContent(2000, ResetNotice.content)
                Unit
            }
            25 -> {
                // ActionRunner(29) has no branch of its own, so as a follow-up it runs the else
                // branch that registers LazyInitAction(0).
                android.support.v4.media.a_2.r(AppModules.feedbackResource.value, arrayOf<String>(), ActionRunner(29))
                Unit
            }
            26 -> {
                // The lazy value must be a String, or the cast fails before anything is launched.
                val value = BaseApplication.quaternaryLazy.value
                AppNavigator.launch(AppInfo.scope(), shareText(value as String))
                Unit
            }
            27 -> {
                // The subject is URI-encoded so that its spaces and brackets survive inside the
                // query of the mail link.
                val encode = Uri.encode("Support for [" + AppInfo.appName() + "]")
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("mailto:support@app.example?&subject=$encode"))
                (AdSdkProvider.current().currentActivity() as HostActivity).startActivity(intent)
                Unit
            }
            28 -> {
                // The try covers both the activity cast and the launch, so a failure such as no
                // handler for the intent shows the error content instead of crashing.
                val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/developer?id=example"))
                try {
                    (AdSdkProvider.current().currentActivity() as HostActivity).startActivity(intent)
                } catch (e : java.lang.Exception) {
                    ContentHolder.setContent(2000, AdSdkErrorHandler.handler)
                }
                Unit
            }
            else -> {
                CollectionCard.register(LazyInitAction(0))
                Unit
            }
        }
    }

}
