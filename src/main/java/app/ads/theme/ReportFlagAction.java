/*
 * Coroutine body that saves a screen choice and an optional flag to the shared preferences. Each
 * run stores the player's index among the ScreenHost entries under key "e". It then removes key
 * "f" when the flag is null, or stores the flag there otherwise.
 */
package app.ads.theme;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs.PreferencesHolder;

public final class ReportFlagAction extends J5.j implements Function2<Object, Object, Object> {
    public final Boolean flag;
    public final ScreenHost player;

    public ReportFlagAction(final ScreenHost player, final Boolean flag, final Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.flag = flag;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is ignored, and each call copies player and flag into a fresh
        // instance bound to the given continuation.
        return new ReportFlagAction(this.player, this.flag, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ReportFlagAction) this.create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(o);
        PreferencesHolder.getPreferences().putInt(ScreenHost.getEntries().indexOf(this.player), "e");
        final Boolean flag = this.flag;
        // A null flag clears the key instead of writing false.
        if (flag == null) {
            PreferencesHolder.getPreferences().remove("f");
        } else {
            PreferencesHolder.getPreferences().putBoolean("f", flag);
        }
        return Unit.INSTANCE;
    }
}
