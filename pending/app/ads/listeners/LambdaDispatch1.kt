package app.ads.listeners

// One-argument callbacks bound to a single state; kind selects which one runs.
class LambdaDispatch1(val kind: Int, val state: androidx.compose.runtime.MutableState<Any?>) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The returned disposable carries the same state, so its disposal acts on the state
            // this lambda was built with.
            0 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(0, state) }
            1 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            2 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            3 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            4 -> { val filters = arg as re.solace.solacesdk.content.accessories.Filters; state.value = filters; return kotlin.Unit }
            // Builds the drawing callback as kind 6 over the same state; the receiver's b decides
            // when it runs.
            5 -> { val c = arg as i0.c_2; return c.b(app.ads.listeners.LambdaDispatch1(6, state)) }
            // Draws the content, then an overlay over three quarters of the width while the state is set.
            6 -> { val i = arg as C0.I_2; i.b(); if (state.value as kotlin.Boolean) { n0.d_2.D(i, app.ads.theme.AppTheme.overlayColor, app.effects.Dimens.isRtl().let { if (it) 0L else S5.a_2.i(k0.f_2.d(i.l.c()) * 0.25f, 0.0F) }, android.support.v4.media.a_2.j(k0.f_2.d(i.l.c()) * 0.75f, k0.f_2.b(i.l.c())), 56) }; return kotlin.Unit }
            7 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            8 -> { val c = arg as app.di.modules.ModuleConfig; state.value = c; return kotlin.Unit }
            9 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(1, state) }
            // Reward result: hides the ad, credits 10 coins on success and shows a toast for 2 seconds.
            10 -> { val b1 = arg as kotlin.Boolean?; state.value = false; app.ui.AppScreens.setShowing(app.ads.sdk.AdSdkProvider.get(), false); if (b1 == true) { app.prefs.CurrencyPrefs.setCoins(app.ads.consent.SubscriptionState, app.prefs.CurrencyPrefs.getCoins(app.ads.consent.SubscriptionState) + 10); app.ads.network.RemoteConfigBootstrap.analytics.L("earn_virtual_currency", null) }; val p1 = app.ui.ToastLambda(b1, 0); app.effects.ContentHolder.show(2000, a0.o_2(573213510, p1, true)); return kotlin.Unit }
            // Sets the state to true as soon as the effect enters; the returned disposable is what
            // reacts when it leaves.
            11 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; state.value = true; return app.ads.listeners.ListenerDisposable(2, state) }
            12 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(3, state) }
            // Only an exact 0.0 clears the state; any other value, including tiny nonzero ones,
            // leaves it as it is.
            13 -> { if ((arg as kotlin.Float) == 0.0F) { state.value = false }; return kotlin.Unit }
            14 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            // The list is read once, so size and the items handed to the row builders come from
            // the same snapshot.
            15 -> { val i = arg as C.i_2; val value = app.ui2.EmojiPickerDialogs.items.value as kotlin.collections.List<Any?>; val size = value.size; val g = app.media.ui.MediaGroup(value, 2); val t = app.ui2.ListItemContent(value, state, 0); i.n(size, null, null, g, a0.o_2(699646206, t, true)); return kotlin.Unit }
            // When confirmation is not required, the ids are applied at once. When it is required,
            // an empty array is still applied directly and only a non-empty one goes through
            // confirm.
            16 -> { val integers = arg as kotlin.Array<kotlin.Int>; if (!app.resources2.AppModules.requiresConfirmation) { app.support.ManagedObject.apply(state, integers) } else { if (integers.isEmpty()) { app.support.ManagedObject.apply(state, integers) } else { app.support.ManagedObject.confirm(state) } }; return kotlin.Unit }
            17 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            18 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            19 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(4, state) }
            20 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(5, state) }
            // Same pattern as kind 5, but builds kind 22, which covers the full area.
            21 -> { val c = arg as i0.c_2; return c.b(app.ads.listeners.LambdaDispatch1(22, state)) }
            // Draws the content, then an overlay over the whole area while the state is set.
            22 -> { val i = arg as C0.I_2; i.b(); if (state.value as kotlin.Boolean) { n0.d_2.D(i, app.ads.theme.AppTheme.overlayColor, 0L, android.support.v4.media.a_2.j(k0.f_2.d(i.l.c()), k0.f_2.b(i.l.c())), 58) }; return kotlin.Unit }
            23 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            24 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            25 -> { val s = arg as kotlin.String; state.value = s; return kotlin.Unit }
            // Same as kind 10 except the toast is built with variant 1 and a different group key.
            // A null or false result still hides the ad and shows the toast, but adds no coins.
            26 -> { val b1 = arg as kotlin.Boolean?; state.value = false; app.ui.AppScreens.setShowing(app.ads.sdk.AdSdkProvider.get(), false); if (b1 == true) { app.prefs.CurrencyPrefs.setCoins(app.ads.consent.SubscriptionState, app.prefs.CurrencyPrefs.getCoins(app.ads.consent.SubscriptionState) + 10); app.ads.network.RemoteConfigBootstrap.analytics.L("earn_virtual_currency", null) }; val p1 = app.ui.ToastLambda(b1, 1); app.effects.ContentHolder.show(2000, a0.o_2(2089616848, p1, true)); return kotlin.Unit }
            27 -> { val collection = arg as re.solace.solacesdk.content.model.AudioCollection; state.value = collection; return kotlin.Unit }
            28 -> { val b1 = arg as kotlin.Boolean; state.value = b1; return kotlin.Unit }
            else -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(6, state) }
        }
    }
}
