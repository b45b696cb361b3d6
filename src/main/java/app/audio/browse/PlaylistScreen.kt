/*
 * Hosts the playlist browser. It obtains the collection view model, reads an ad unit id from
 * remote config and builds a NavHost that starts at "playlists", with its graph supplied by
 * PlaylistNavGraph. The view model's selection state, the coroutine scope and the back callback
 * are passed down to both destinations. When the title is shown, the system back press also goes
 * through BackNavigationAction.
 */
package app.audio.browse

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads.network.ConnectivityMonitor
import app.ads.network.RemoteConfigBootstrap
import app.ads.theme.AppTheme
import app.effects.MultiCaseFunction1
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlin.reflect.KClass
import app.ui.util.runComposable

object PlaylistScreen {
    /**
     * The compiled form that DialogContent2 calls: [Content] with this composer; bit 0 of
     * [defaults] marks [showTitle] as left at its default value (true).
     */
    @Suppress("UNUSED_PARAMETER")
    fun Content(showTitle: Boolean, onDismissRequest: Function0<Unit>, composer: S.p, changed: Int, defaults: Int) {
        // For example, defaults = 1 forces showTitle to true whatever value was passed, while
        // defaults = 0 keeps the passed value. The changed argument is not read.
        composer.runComposable { Content(if ((defaults and 1) != 0) true else showTitle, onDismissRequest) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(
        showTitle: Boolean = true,
        onNavBackToMain: () -> Unit
    ) {
        val onRegister = remember { MultiCaseFunction1(16) }
        // The view model is created through the remembered initializer, which is cast to the
        // CreationExtras factory type that viewModel expects. The cast assumes that object
        // implements this type.
        val viewModel = viewModel(
            initializer = onRegister as CreationExtras.() -> AudioCollectionViewModel
        )
        val navController = rememberNavController()
        val status = ConnectivityMonitor.currentStatus()
        // This value is read again whenever connectivity status changes. The string becomes the
        // interstitial ad unit id, which reaches CollectionSelectAction through PlaylistNavGraph
        // and then through the callback field of ComposableContent.
        val source = remember(status) {
            val remoteConfig = RemoteConfigBootstrap.remoteConfig
            var value: Any? = ""
            // Typed remote config read, resolved for a String value
            try {
                val configValue = remoteConfig.getConfigValue("au_i_gl")
                val type: KClass<*> = String::class
                if (type == Boolean::class) {
                    value = configValue.asBoolean()
                } else if (type == Double::class) {
                    value = configValue.asDouble()
                } else if (type == Long::class) {
                    value = configValue.asLong()
                } else if (type == String::class) {
                    value = configValue.asString()
                } else if (type == FirebaseRemoteConfigValue::class) {
                    value = configValue
                }
            } catch (e: Exception) {
            }
            value as String
        }
        val scope = rememberCoroutineScope()

        // The themed background is added only when the title is shown; otherwise no background
        // modifier is applied.
        val background = if (showTitle) {
            Modifier.background(AppTheme.colors.n, RectangleShape)
        } else {
            Modifier
        }

        Column(Modifier.fillMaxSize().then(background)) {
            // This is the single selection state shared by both destinations and by the back
            // action.
            val selected = viewModel.selectedCollection
            if (showTitle) {
                val onBack = remember(selected, scope, navController, onNavBackToMain) {
                    BackNavigationAction(scope, onNavBackToMain, selected, navController, 0)
                }
                // Back presses are intercepted only when the title is shown; otherwise this screen
                // registers no back handler.
                BackHandler(onBack = onBack)
            }
            val enterTransition = remember { MultiCaseFunction1(17) }
            val exitTransition = remember { MultiCaseFunction1(18) }
            // The graph is keyed on every argument, so the builder is replaced whenever any input
            // changes.
            val graph = remember(showTitle, viewModel, source, selected, navController, scope, onNavBackToMain) {
                PlaylistNavGraph(showTitle, viewModel, source, selected, navController, scope, onNavBackToMain)
            }
            // The start destination must be one of the routes that PlaylistNavGraph registers, or
            // the host has nothing to show first.
            NavHost(
                navController = navController,
                startDestination = "playlists",
                modifier = Modifier.fillMaxWidth(),
                enterTransition = enterTransition
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = exitTransition
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = graph,
            )
        }
    }
}
