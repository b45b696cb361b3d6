/*
 * Maps an integer kind to one no-argument callback that reads or writes the single MutableState it
 * was built with. Kinds 1 to 12 read a numeric field from a chorus, pass or reverb filter held in
 * the state and return it. Toggle and set kinds flip or assign a Boolean and return Unit. Each
 * branch casts state.value to the type it expects, so a kind must be paired with a state holding
 * that type or the cast throws. Kind 22 builds a kind-23 dispatcher over the same state, so both
 * callbacks act on one shared value.
 */
package app.ads.listeners

// No-argument callbacks bound to a single state; kind selects which one runs.
class LambdaDispatch0(val kind: Int, val state: androidx.compose.runtime.MutableState<Any?>) : Function0<Any?> {
    override fun invoke(): Any? {
        val m = state
        when (kind) {
            1 -> return (m.value as re.solace.solacesdk.content.accessories.ChorusFilter).rate.toFloat()
            2 -> return (m.value as re.solace.solacesdk.content.accessories.ChorusFilter).depth.toFloat()
            3 -> return (m.value as re.solace.solacesdk.content.accessories.ChorusFilter).delay.toFloat()
            4 -> return (m.value as re.solace.solacesdk.content.accessories.ChorusFilter).feedback.toFloat()
            5 -> return (m.value as re.solace.solacesdk.content.accessories.ChorusFilter).mix.toFloat()
            // The pass filter frequencies come back as text, unlike the Float results of the other
            // filter kinds.
            6 -> return (m.value as re.solace.solacesdk.content.accessories.PassFilter).lfrequency.toString()
            7 -> return (m.value as re.solace.solacesdk.content.accessories.PassFilter).hfrequency.toString()
            8 -> return (m.value as re.solace.solacesdk.content.accessories.ReverbFilter).damping.toFloat()
            9 -> return (m.value as re.solace.solacesdk.content.accessories.ReverbFilter).dryLevel.toFloat()
            10 -> return (m.value as re.solace.solacesdk.content.accessories.ReverbFilter).wetLevel.toFloat()
            11 -> return (m.value as re.solace.solacesdk.content.accessories.ReverbFilter).roomSize.toFloat()
            12 -> return (m.value as re.solace.solacesdk.content.accessories.ReverbFilter).width.toFloat()
            // Flips the Boolean, so true becomes false and false becomes true; a null value makes
            // the non-null cast throw instead of toggling.
            13 -> { m.value = (m.value as kotlin.Boolean).not(); return kotlin.Unit }
            14 -> { m.value = false; return kotlin.Unit }
            15 -> { m.value = (m.value as kotlin.Boolean).not(); return kotlin.Unit }
            16 -> { m.value = true; return kotlin.Unit }
            // The value read from screenState is discarded, and only the toggle changes the state.
            18 -> { app.ui.AppScreens.screenState; m.value = (m.value as kotlin.Boolean).not(); return kotlin.Unit }
            19 -> return m.value as com.google.android.gms.ads.nativead.NativeAd
            20 -> { m.value = (m.value as kotlin.Boolean).not(); return kotlin.Unit }
            21 -> { m.value = false; return kotlin.Unit }
            // Hands on a kind-23 dispatcher that shares this state, so if it is invoked, its
            // delete and toggle act on the same value this callback holds.
            22 -> { android.support.v4.media.a_2.r(app.core.Dependencies.stringResource.value as app.resources2.StringResource, arrayOf<String>(), app.ads.listeners.LambdaDispatch0(23, m)); return kotlin.Unit }
            // Deletes the storage directory, toggles the state and shows a toast for 2 seconds.
            23 -> { app.actions.PathSettings.current; val file = java.io.File(app.storage.StoragePaths.defaultPath()); java.io.File(file.absolutePath).deleteRecursively(); m.value = (m.value as kotlin.Boolean).not(); app.effects.ContentHolder.show(2000, app.ui2.PendingSubmitter.message); return kotlin.Unit }
            26 -> { m.value = true; return kotlin.Unit }
            // Round-trips the filters through toString and fromString and returns the parsed
            // result, not the held instance; the !! throws if parsing returns null.
            27 -> return re.solace.solacesdk.content.accessories.Filters.Companion.fromString((m.value as re.solace.solacesdk.content.accessories.Filters).toString())!!
            28 -> return S.d_2.M((m.value as re.solace.solacesdk.content.accessories.Filters).applyToAudioId)
            // Kinds 0, 17, 24 and 25 are in LambdaDispatch0Parts.kt: nothing of the app builds them.
            0, 17, 24, 25 -> throw UnsupportedOperationException("kind $kind")
            else -> { m.value = false; return kotlin.Unit }
        }
    }
}
