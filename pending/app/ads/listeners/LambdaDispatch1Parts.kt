/*
 * Handles one argument according to kind, always working on the state captured when the lambda was
 * built. Most kinds take a DisposableEffectScope and return a ListenerDisposable, numbered 0 to 6,
 * that holds that same state. Kind 8 stores a ModuleConfig into the state, kind 15 fills a list
 * from EmojiPickerDialogs.items, and kind 16 applies or confirms an array of ids. Only kinds 8, 15
 * and 16 return Unit.
 */
package app.ads.listeners

// Branches of LambdaDispatch1's dispatch moved here unchanged: each uses classes that the first commit
// does not hold, under no other name either (ListenerDisposable, ModuleConfig, the emoji grid's
// app.media.ui.MediaGroup/C.i_2, ManagedObject, AppModules.requiresConfirmation), so it can't compile;
// no job reaches it. The emoji grid's list, EmojiPickerDialogs.items, is app.ui2.U0_2.a (emojis).
// Not compiled.
class LambdaDispatch1Parts {
    /**
     * The casts assume kind matches the type of arg. Any kind not listed falls to else and is
     * treated as an effect scope, so a mismatched argument throws ClassCastException.
     */
    fun invoke(arg: Any?): Any? {
        when (kind) {
            // The returned disposable carries the same state, so its disposal acts on the state
            // this lambda was built with.
            0 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(0, state) }
            // The state's value is replaced with the config, and Unit is returned rather than a
            // disposable.
            8 -> { val c = arg as app.di.modules.ModuleConfig; state.value = c; return kotlin.Unit }
            9 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(1, state) }
            // Sets the state to true as soon as the effect enters; the returned disposable is what
            // reacts when it leaves.
            11 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; state.value = true; return app.ads.listeners.ListenerDisposable(2, state) }
            12 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(3, state) }
            // The list is read once, so size and the items handed to the row builders come from
            // the same snapshot.
            15 -> { val i = arg as C.i_2; val value = app.ui2.EmojiPickerDialogs.items.value as kotlin.collections.List<Any?>; val size = value.size; val g = app.media.ui.MediaGroup(value, 2); val t = app.ui2.ListItemContent(value, state, 0); i.n(size, null, null, g, a0.o_2(699646206, t, true)); return kotlin.Unit }
            // When confirmation is not required, the ids are applied at once. When it is required,
            // an empty array is still applied directly and only a non-empty one goes through
            // confirm.
            16 -> { val integers = arg as kotlin.Array<kotlin.Int>; if (!app.resources2.AppModules.requiresConfirmation) { app.support.ManagedObject.apply(state, integers) } else { if (integers.isEmpty()) { app.support.ManagedObject.apply(state, integers) } else { app.support.ManagedObject.confirm(state) } }; return kotlin.Unit }
            // Kinds 19 and 20 differ from 0, 9 and 12 only in the number passed to
            // ListenerDisposable; that number is the sole difference between these scope kinds.
            19 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(4, state) }
            20 -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(5, state) }
            else -> { val scope = arg as androidx.compose.runtime.DisposableEffectScope; return app.ads.listeners.ListenerDisposable(6, state) }
        }
    }
}
