package routes

import androidx.navigation.NavController
import app.ads.loader.AdLoader
import re.solace.solacesdk.content.accessories.Filters

/**
 * Opening a filter from the list (kind 26): the interstitial of [adUnitId] (the remote config's
 * au_i_gl) first, then the filter's detail route.
 */
class NavigateAction(private val kind: Int, private val adUnitId: String, private val navController: NavController) : (Filters) -> Unit {
    override fun invoke(filters: Filters) {
        AdLoader.loadInterstitial(adUnitId)
        navController.navigate("specificFilter/${filters.id}")
    }
}
