/*
 * Builds the activity's screen as nested layers. Each outer layer constructs the next inner
 * MainScreenContent and wraps it through a0.t_2.b with a fixed int key. Every layer first checks
 * its flags and may call composer.O() instead of running its body. The innermost layer hands two
 * tasks to S.d_2.g, each paired with a value it reads, before drawing the main content.
 */
package app.ui;

import androidx.compose.runtime.State;
import app.media2.AppSettings;

import app.ads.consent.SubscriptionState;

import app.theme.BackgroundKt;

import S.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import re.solace.sol.MainActivity;
import re.solace.solacesdk.content.MediaController;

/**
 * key selects the layer. 2 wraps the content in the toast host, 1 wraps it in the background, and
 * 0 is the innermost content: the side effects, then the main content.
 */
public final class MainScreenContent implements Function2 {
    public final int key;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int key) {
      this.key = key;
      this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.key) {
            case 0:
                S.p composer = (S.p) obj;
                // The skip path needs the low two bits of the flags to equal 2 and composer.A() to
                // be true. The outer layers pass 6, and 6 & 3 is 2, so for them composer.A() alone
                // decides.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    MainActivity activity = this.activity;
                    MediaController appSettings = AppSettings.getInstance();
                    State enabledState = appSettings.enabled;
                    Boolean val = (Boolean) enabledState.getValue();
                    // Unboxing here throws if the enabled state holds null.
                    val.booleanValue();
                    composer.U(-770164439);
                    boolean changed = composer.g(enabledState);
                    MainActivity boundActivity = activity;
                    // The non-short-circuit |= runs both composer.g checks every time, even when
                    // the first one already reports a change.
                    changed |= composer.g(boundActivity);
                    Object rememberedValue = composer.J();
                    S_2 empty = S.l_2.a;
                    // A new StartAudioExportTask is stored only when a checked input changed or
                    // the stored value is the S.l_2.a sentinel; otherwise the earlier task is
                    // reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StartAudioExportTask(boundActivity, enabledState, null);
                        composer.e0(rememberedValue);
                    }
                    Function2 effect = (Function2) rememberedValue;
                    composer.r(false);
                    S.d_2.g(composer, val, effect);
                    SubscriptionState subscriptionState = SubscriptionState.INSTANCE;
                    Boolean premium = SubscriptionState.isPremium2();
                    composer.U(-770149266);
                    boolean changed2 = composer.g(boundActivity);
                    Object rememberedValue2 = composer.J();
                    // Only a change of the activity rebuilds this task, because the premium value
                    // goes to S.d_2.g but not to composer.g.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new StartForegroundTask(boundActivity, null);
                        composer.e0(rememberedValue2);
                    }
                    Function2 effect2 = (Function2) rememberedValue2;
                    composer.r(false);
                    S.d_2.g(composer, premium, effect2);
                    // Then the main content: the NavHost with the home screen, and its sheets.
                    app.main.MainScreenPartsKt.MainContent(composer, 0);
                }
                break;
            case 1:
                S.p composer2 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    MainActivity activity2 = this.activity;
                    BackgroundKt.background((kotlin.jvm.functions.Function2) a0.t_2.b(1090739219, new MainScreenContent(activity2, 0), composer2), composer2, 6);
                }
                break;
            default:
                S.p composer3 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.A()) {
                    composer3.O();
                } else {
                    a0.o_2 content = a0.t_2.b(850008234, new MainScreenContent(this.activity, 1), composer3);
                    AppScreens.showToastContent(content, composer3, 6);
                }
        }
        return Unit.INSTANCE;
    }
}
