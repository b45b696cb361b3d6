// Stand-in for the Vungle SDK and its AdMob mediation adapter (com.vungle:vungle-ads, com.google.ads.mediation:vungle), not served outside Google's own repository: nothing is shown.
package com.vungle.ads

/** A Vungle ad. */
open class BaseAd(val placementId: String)

/** A Vungle error: code and message. */
open class VungleError(val code: Int, val errorMessage: String?)

interface BaseAdListener {
    fun onAdClicked(baseAd: BaseAd)
    fun onAdEnd(baseAd: BaseAd)
    fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
    fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError)
    fun onAdImpression(baseAd: BaseAd)
    fun onAdLeftApplication(baseAd: BaseAd)
    fun onAdLoaded(baseAd: BaseAd)
    fun onAdStart(baseAd: BaseAd)
}

interface InterstitialAdListener : BaseAdListener

// The shipped (obfuscated) names that the decompiled callers use.
typealias r_2 = BaseAd
typealias m0_2 = VungleError
typealias q_2 = BaseAdListener
typealias G_2 = InterstitialAdListener
