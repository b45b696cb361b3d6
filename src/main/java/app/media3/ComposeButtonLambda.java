/*
 * Renders one of two Compose clickable containers, chosen by kind. Each container has its own
 * group key, its own content lambda and a ClickHandler over the shared MutableState. Both branches
 * follow the same pattern: skip the group when Compose reports nothing changed, otherwise remember
 * a click handler keyed on state and pass it to ComposeUtils.ClickableContainer.
 */
package app.media3;

import androidx.compose.runtime.MutableState;
import app.audio.ui.ClickHandler;
import app.audio.ui4.ComposeLambdaHolderE;
import app.ui.util.ComposeUtils;
import app.vectorgraphics.Composer;
import app.vectorgraphics.ComposerCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeButtonLambda implements Function2 {

    public final int kind;
    public final MutableState state;

    public ComposeButtonLambda(MutableState mutableStateFlow, int i) {
        kind = i;
        state = mutableStateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind other than 0 takes the second branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits equal 2 when the parameters are unchanged, and together with
                // isSkipping this lets the whole group be skipped. For example, flags of 6 give 6
                // & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    composer.startGroup(-1433980070);
                    boolean changed = composer.changed(state);
                    Object rememberedValue = composer.nextSlot();
                    // A new ClickHandler is created only when state changed or the slot is still
                    // empty. Recomposing with the same state reuses the remembered handler.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        // The branches differ only in this number (10 here, 11 below), the group
                        // key and the content lambda.
                        rememberedValue = new ClickHandler(state, 10);
                        composer.updateSlot(rememberedValue);
                    }

                    Function0 function0 = (Function0) rememberedValue;
                    composer.endGroup(false);
                    ComposeUtils.ClickableContainer(null, 0.0F, null, function0, false, null, 0L, ComposeLambdaHolderD.lambda5, composer, 12582912, 119);
                }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipCurrentGroup();
                } else {
                    composer2.startGroup(40984740);
                    boolean changed2 = composer2.changed(state);
                    Object rememberedValue2 = composer2.nextSlot();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new ClickHandler(state, 11);
                        composer2.updateSlot(rememberedValue2);
                    }

                    Function0 function02 = (Function0) rememberedValue2;
                    composer2.endGroup(false);
                    ComposeUtils.ClickableContainer(null, 0.0F, null, function02, false, null, 0L, ComposeLambdaHolderE.lambda, composer2, 12582912, 119);
                }

                return Unit.INSTANCE;
        }
    }
}
