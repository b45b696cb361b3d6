/*
 * Runs as a two-argument coroutine body bound to one PendingSubmitter. create builds a new task
 * with the same submitter and ignores its scope argument. The body wraps the submitter in an
 * InitCoroutine, passes it to AppNavigator.launch, and returns Unit without suspending.
 */
package app.ui;

import app.playlist.editor.AppInfo;

import navigation.AppNavigator;

import app.ads.sdk.BaseApplication;

import D5.q_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.PendingSubmitter;

public final class SessionSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PendingSubmitter sessionStore;

  public SessionSyncTask(PendingSubmitter sessionStore, Continuation continuation) {
    super(2, continuation);
    this.sessionStore = sessionStore;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
      PendingSubmitter arg = this.sessionStore;
    return new SessionSyncTask(arg, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      Object obj1 = create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      return ((SessionSyncTask) obj1).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    PendingSubmitter arg = this.sessionStore;
    q_2 lazy = BaseApplication.primaryLazy;
      InitCoroutine coroutine = new InitCoroutine(arg);
      // The launch target is the object from AppInfo.getCurrent(), not the scope given to invoke,
      // which create discards.
      AppNavigator.launch(AppInfo.getCurrent(), coroutine);
    return Unit.INSTANCE;
  }
}
