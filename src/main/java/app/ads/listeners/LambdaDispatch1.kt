/*
 * Maps an integer kind to a one-argument callback over one MutableState. Most kinds cast the
 * argument to Boolean, String, Filters or AudioCollection, store it in the state and return Unit.
 * Kinds 5 and 21 register a draw block by building a kind 6 or kind 22 dispatcher over the same
 * state, so the overlay they draw follows the Boolean that the setter kinds write. Kinds 10 and 26
 * handle a reward result: they clear the state, call AppScreens.setShowing with false and credit
 * coins on success. A kind without a branch throws UnsupportedOperationException.
 */
package app.ads.listeners

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// One-argument callbacks bound to a single state; kind selects which one runs.
@Suppress("UNCHECKED_CAST")
class LambdaDispatch1(val kind: Int, val state: androidx.compose.runtime.MutableState<Any?>) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Only kinds 5 and 21 return something other than Unit, namely the result of
     * onDrawWithContent.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The cast needs a non-null Boolean, so a null argument or one of another type throws
            // before anything is stored.
            1 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            2 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            3 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            4 -> { val filters = arg as re.solace.solacesdk.content.accessories.Filters; state.value = filters; return kotlin.Unit }
            // The kind-6 dispatcher reads the state each time content is drawn, not once when this
            // cache block runs, so later changes to the Boolean show up on the next draw.
            5 -> { val c = arg as androidx.compose.ui.draw.CacheDrawScope; return c.onDrawWithContent(app.ads.listeners.LambdaDispatch1(6, state) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit) }
            // Draws the content, then an overlay over three quarters of the width while the state is set.
            6 -> { val i = arg as ContentDrawScope; i.drawContent(); if (state.value as kotlin.Boolean) { i.drawRect(app.ads.theme.AppTheme.overlayColor, (!app.effects.Dimens.isLeftToRight()).let { if (it) androidx.compose.ui.geometry.Offset.Zero else androidx.compose.ui.geometry.Offset(i.size.width * 0.25f, 0.0F) }, androidx.compose.ui.geometry.Size(i.size.width * 0.75f, i.size.height)) }; return kotlin.Unit }
            7 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            // Reward result: hides the ad, credits 10 coins on success and shows a toast for 2 seconds.
            10 -> { val b1 = arg as kotlin.Boolean?; state.value = false; app.ui.AppScreens.setShowing(app.ads.sdk.AdSdkProvider.get(), false); if (b1 == true) { app.prefs.CurrencyPrefs.setCoins(app.ads.consent.SubscriptionState, app.prefs.CurrencyPrefs.getCoins(app.ads.consent.SubscriptionState) + 10); app.ads.network.RemoteConfigBootstrap.analytics.L("earn_virtual_currency", null) }; val p1 = app.ui.ToastLambda(b1, 0); app.effects.ContentHolder.show(2000, a0.o_2(573213510, p1, true) as Function3<*, *, *, Unit>); return kotlin.Unit }
            // Clears the state only when the value is exactly 0f; for example, 0.5f leaves it
            // unchanged.
            13 -> { if ((arg as kotlin.Float) == 0.0F) { state.value = false }; return kotlin.Unit }
            14 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            17 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            18 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            // Works the same way as kind 5, but the kind-22 overlay covers the full width rather
            // than three quarters of it.
            21 -> { val c = arg as androidx.compose.ui.draw.CacheDrawScope; return c.onDrawWithContent(app.ads.listeners.LambdaDispatch1(22, state) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit) }
            // Draws the content, then an overlay over the whole area while the state is set.
            22 -> { val i = arg as ContentDrawScope; i.drawContent(); if (state.value as kotlin.Boolean) { i.drawRect(app.ads.theme.AppTheme.overlayColor, androidx.compose.ui.geometry.Offset.Zero, androidx.compose.ui.geometry.Size(i.size.width, i.size.height)) }; return kotlin.Unit }
            23 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            24 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            25 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            // Mirrors kind 10, except that ToastLambda gets 1 instead of 0 and a different number
            // goes to a0.o_2. A true result adds 10 coins, so a balance of 40 becomes 50, and logs
            // earn_virtual_currency. A false or null result only clears the state, resets the
            // showing flag and shows the toast.
            26 -> { val b1 = arg as kotlin.Boolean?; state.value = false; app.ui.AppScreens.setShowing(app.ads.sdk.AdSdkProvider.get(), false); if (b1 == true) { app.prefs.CurrencyPrefs.setCoins(app.ads.consent.SubscriptionState, app.prefs.CurrencyPrefs.getCoins(app.ads.consent.SubscriptionState) + 10); app.ads.network.RemoteConfigBootstrap.analytics.L("earn_virtual_currency", null) }; val p1 = app.ui.ToastLambda(b1, 1); app.effects.ContentHolder.show(2000, a0.o_2(2089616848, p1, true) as Function3<*, *, *, Unit>); return kotlin.Unit }
            27 -> { val collection = arg as re.solace.solacesdk.content.model.AudioCollection; state.value = collection; return kotlin.Unit }
            28 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            else -> throw UnsupportedOperationException("LambdaDispatch1 kind $kind")
        }
    }
}
