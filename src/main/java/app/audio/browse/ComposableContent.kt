/*
 * Renders both playlist-graph destinations from one class. Each public constructor fixes a variant
 * and puts variant-specific values into the untyped target and callback fields, and invoke
 * dispatches on that variant. Variant 0 can draw a header with a native ad, then the grouped
 * collection list, and wires selection to CollectionSelectAction. Variant 1 shows the detail
 * screen for the collection in the shared selection state and closes through BackNavigationAction.
 */
package app.audio.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ads.loader.AdLoader
import app.ads.network.ConnectivityMonitor
import app.ads.network.RemoteConfigBootstrap
import app.ads.theme.SpacingsHolder
import androidx.compose.ui.unit.dp
import app.audio.detail.CollectionDetailScreen
import app.audio.header.PlaylistHeader
import app.audio.list.PlaylistCollectionList
import app.effects.MultiCaseFunction1
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.CoroutineScope
import re.solace.solacesdk.content.model.AudioCollection
import kotlin.reflect.KClass

/**
 * Destination content of the playlist graph: variant 0 shows the playlists,
 * variant 1 the selected collection.
 */
class ComposableContent private constructor(
    private val variant: Int,
    private val showHeader: Boolean,
    private val selectionState: MutableState<AudioCollection?>,
    private val navController: NavController,
    private val target: Any,
    private val callback: Any,
) {
    /**
     * Playlist variant: target holds the view model and callback holds the source string, and
     * PlaylistContent casts them back in that order.
     */
    constructor(
        showHeader: Boolean,
        viewModel: AudioCollectionViewModel,
        source: String,
        selectionState: MutableState<AudioCollection?>,
        navController: NavController,
    ) : this(0, showHeader, selectionState, navController, viewModel, source)

    /**
     * Detail variant: target holds the coroutine scope and callback holds the back lambda, and
     * SelectedContent casts them back to those types.
     */
    constructor(
        showHeader: Boolean,
        viewModel: AudioCollectionViewModel,
        selectionState: MutableState<AudioCollection?>,
        scope: CoroutineScope,
        navController: NavController,
        onBack: () -> Unit,
    ) : this(1, showHeader, selectionState, navController, scope, onBack)

    @Composable
    operator fun invoke() {
        // Any variant other than 0 gets the detail content, and the constructors only ever produce
        // 0 or 1.
        when (variant) {
            0 -> PlaylistContent()
            else -> SelectedContent()
        }
    }

    @Composable
    private fun PlaylistContent() {
        Column {
            // This cast holds only for variant 0, where the first public constructor put the view
            // model into target.
            val viewModel = target as AudioCollectionViewModel
            if (showHeader) {
                val onHeaderAction = remember(viewModel) { MultiCaseFunction1(viewModel) }
                PlaylistHeader(viewModel, onHeaderAction)
                Column(Modifier.padding(horizontal = SpacingsHolder.getSpacings().small.dp)) {
                    val status = ConnectivityMonitor.currentStatus()
                    // This value is keyed on connectivity status, so the ad unit id is read again
                    // from remote config whenever the status changes. If the read throws, the
                    // initial value stays in place.
                    val adUnitId = remember(status) {
                        val remoteConfig = RemoteConfigBootstrap.remoteConfig
                        var value: Any? = ""
                        // Typed remote config read, resolved for a String value
                        try {
                            val configValue = remoteConfig.getConfigValue("au_n_ps")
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
                    // The native ad starts loading only while the header is shown, and nothing
                    // is drawn until its content is ready.
                    val adContent = AdLoader.load(
                        adUnitId,
                        0,
                        contentPadding = PaddingValues(top = SpacingsHolder.getSpacings().extraSmall.dp),
                    ).value
                    adContent?.invoke()
                }
            }

            val grouping = AudioCollectionViewModel.groupingStrategy()
            val source = callback as String
            // The interstitial on selection is shown only with the header; source is its ad unit
            // id.
            val onSelected = remember(showHeader, source, selectionState, navController) {
                // The keys cover every constructor argument, so a new ad unit id, state or
                // controller builds a new action instead of keeping a stale one.
                CollectionSelectAction(showHeader, source, navController, selectionState)
            }
            // The same grouping strategy instance read above is passed to the list, together with
            // the header flag.
            PlaylistCollectionList(viewModel, grouping, showHeader, onSelected)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SelectedContent() {
        // This reads the state shared with the playlist variant, so it holds the collection last
        // set by CollectionSelectAction. It can be null if nothing was selected.
        val current = selectionState.value
        // Whether the equalizer is shown comes from the grouping strategy, not from the selected
        // collection.
        val showEq = AudioCollectionViewModel.groupingStrategy().showEqualizer
        val scope = target as CoroutineScope
        val callbackObj = callback as () -> Unit
        // The close action is rebuilt only when the scope, back lambda, selection state or
        // controller changes.
        val onClose = remember(selectionState, scope, navController, callbackObj) {
            BackNavigationAction(scope, callbackObj, selectionState, navController, 1)
        }
        CollectionDetailScreen.Content(showHeader, current, showEq, onClose)
    }
}
