/*
 * Handles a tap on a collection: it may start loading an interstitial, then records the selection
 * and navigates to the detail route that PlaylistNavGraph registers.
 */
package app.audio.browse

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ads.loader.AdLoader
import re.solace.solacesdk.content.model.AudioCollection

class CollectionSelectAction(
    private val showInterstitial: Boolean,
    private val interstitialAdUnitId: String,
    private val navController: NavController,
    private val selectedState: MutableState<AudioCollection?>,
) : Function1<AudioCollection, Unit> {
    override fun invoke(collection: AudioCollection) {
        if (showInterstitial) {
            AdLoader.loadInterstitial(interstitialAdUnitId)
        }
        // The selection is stored before navigating, so the "specificOne" destination reads this
        // collection from the same shared state.
        selectedState.value = collection
        navController.navigate("specificOne")
    }
}
