/*
 * A single shared instance holds the current activity and a set of Compose states. Every accessor,
 * under each of its names, returns the same object and the same screen field, so every caller sees
 * the others' writes.
 */
package app.ads.sdk

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The ad layer's app-wide holder: the activity ads show on (set by MainActivity) and the shared
 * UI state that the ad and screen code reads and writes.
 */
class AdSdkProvider private constructor() {
    /** The activity that full-screen ads and links open from. */
    @JvmField
    var screen: Activity? = null

    /** Present when media routes are to be followed; none is set by default. */
    @JvmField
    var routeHandler: Any? = null

    val overlayVisible: MutableState<Boolean> = mutableStateOf(false)
    val adVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Not stored here: each read returns PremiumStatus's state, so writes go to that shared state.
     */
    val premiumState: MutableState<Boolean> get() = premium.PremiumStatus.premiumState
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val isPortrait: MutableState<Boolean> = mutableStateOf(true)
    val isDarkTheme: MutableState<Boolean> = mutableStateOf(false)
    val selectedScreen: MutableState<Any?> = mutableStateOf(null)

    fun activity(): Activity? = screen

    fun currentActivity(): Activity? = screen

    fun getActivity(): Activity? = screen

    companion object {
        /**
         * Created eagerly when the companion is first used; the private constructor rules out a
         * second instance.
         */
        private val instance = AdSdkProvider()

        @JvmStatic
        fun get(): AdSdkProvider = instance

        @JvmStatic
        fun getInstance(): AdSdkProvider = instance

        @JvmStatic
        fun current(): AdSdkProvider = instance
    }
}
