/*
 * Composable bodies driven by one MutableState holding a Boolean. Kinds 0 to 2 draw a Switch
 * checked from that state, with a toggle callback that is a LambdaDispatch1 remembered inside a
 * replace group. Any other kind hands the boxed value and ScreenLambdas.toggleLabel to y_2.d.
 * Every branch skips its group when the low two bits of the changed int equal 2 and the composer
 * may skip.
 */
package app.filter.ui;

import androidx.compose.runtime.MutableState;
import app.vectorgraphics.Composer;
import app.vectorgraphics.ComposerCompanion;
import app.ui2.SwitchKt;
import app.ads.listeners.LambdaDispatch1;
import app.ui.screen.ScreenLambdas;

import kotlin.jvm.functions.Function1;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final MutableState state;

    public SwitchableContent(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Example: changed 2 or 6 gives 2 and allows skipping; changed 0 or 1 always
                // draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState toggleState = this.state;
                    boolean checked = (Boolean) toggleState.getValue();
                    // Each branch uses its own group key and closes the group with endGroup before
                    // calling Switch, so the remembered callback is stored inside that group only.
                    composer.startReplaceGroup(1852771786);
                    boolean stateChanged = composer.changed(toggleState);
                    // rememberedValue gives ComposerCompanion.EMPTY when nothing is stored yet.
                    // The callback is built then, and again only when composer.changed reports a
                    // different state object; otherwise Switch gets the same instance back.
                    Object remembered = composer.rememberedValue();
                    // the toggle callback is remembered until the state changes
                    if (stateChanged || remembered == ComposerCompanion.EMPTY) {
                        // Branch kind k builds LambdaDispatch1 with k + 1, so kinds 0, 1 and 2 use
                        // 1, 2 and 3.
                        remembered = new LambdaDispatch1(1, toggleState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.endGroup(false);
                    // Only checked and onCheckedChange vary; the remaining arguments are the same
                    // fixed values in all three branches.
                    SwitchKt.Switch(checked, false, 0.0F, 0.0F, 0L, 0L, false, 0.0F, onCheckedChange, composer, 0, 254);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState toggleState = this.state;
                    boolean checked = (Boolean) toggleState.getValue();
                    composer.startReplaceGroup(-1803293125);
                    boolean stateChanged = composer.changed(toggleState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == ComposerCompanion.EMPTY) {
                        remembered = new LambdaDispatch1(2, toggleState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.endGroup(false);
                    SwitchKt.Switch(checked, false, 0.0F, 0.0F, 0L, 0L, false, 0.0F, onCheckedChange, composer, 0, 254);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState toggleState = this.state;
                    boolean checked = (Boolean) toggleState.getValue();
                    composer.startReplaceGroup(-608559178);
                    boolean stateChanged = composer.changed(toggleState);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == ComposerCompanion.EMPTY) {
                        remembered = new LambdaDispatch1(3, toggleState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.endGroup(false);
                    SwitchKt.Switch(checked, false, 0.0F, 0.0F, 0L, 0L, false, 0.0F, onCheckedChange, composer, 0, 254);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Boolean value = (Boolean) this.state.getValue();
                    // Unboxing here fails if the state holds null.
                    value.booleanValue();
                    // y_2.d receives the boxed value, not the unboxed one.
                    androidx.work.y_2.d(value, null, null, null, ScreenLambdas.toggleLabel, composer, 24576, 14);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
