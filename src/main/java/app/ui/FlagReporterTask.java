/*
 * Copies the Boolean held in a MutableState into the preference store, passing it to put together
 * with the string "1f". create hands the same state to each new task and drops the scope argument,
 * so each run reads whatever value the state holds at that moment.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.prefs.PreferenceStore;
import app.prefs.PreferencesHolder;

import app.ui2.PendingSubmitter;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlagReporterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;

    public FlagReporterTask(MutableState mediaStateFlow, Continuation continuation) {
        super(2, continuation);
        this.flag = mediaStateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagReporterTask(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagReporterTask)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(obj);
      PreferenceStore storeEntry = PreferencesHolder.getPreferences();
      PendingSubmitter submitter = AppScreens.pendingSubmitter;
      // The cast requires the state to hold a Boolean or null; any other type throws
      // ClassCastException here.
      Boolean val = (Boolean) this.flag.getValue();
      storeEntry.put(val, "1f");
      return Unit.INSTANCE;
    }
}
