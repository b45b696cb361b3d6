/*
 * Stores the twelve arguments of one ConfirmDialogs.ConfirmDialogContent call and repeats that
 * call with a caller-supplied Composer each time invoke runs. Values are fixed at construction, so
 * rendering with a different title, message, value or callbacks needs a new instance.
 */
package app.ui2;

import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import composable.ButtonStyle;
import app.layout.PaddingValues;
import layout.VerticalArrangementType;
import ui.ModifierChain;
import colors.DialogColors;
import dialogs.ConfirmDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda2 implements Function2 {
    public final PendingSubmitter $dialog;
    public final boolean $enabled;
    public final float $value;
    public final VerticalArrangementType $arrangement;
    public final ModifierChain $modifier;
    public final PaddingValues $padding;
    public final Function1 $onValueChange;
    public final Function0 $onClick;
    public final String $title;
    public final String $message;
    public final DialogColors $colors;
    public final ButtonStyle $content;
    /**
     * Flags forwarded to ConfirmDialogContent: $$changed with its lowest bit forced on, $$changed1
     * through updateChangedFlags as is, and $$default untouched.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ButtonLambda2(PendingSubmitter dialog, boolean enabled, float value, VerticalArrangementType arrangement, ModifierChain modifier, PaddingValues padding, Function1 onValueChange, Function0 onClick, String title, String message, DialogColors colors, ButtonStyle content, int changed, int changed1, int defaults) {
        this.$dialog = dialog;
        this.$enabled = enabled;
        this.$value = value;
        this.$arrangement = arrangement;
        this.$modifier = modifier;
        this.$padding = padding;
        this.$onValueChange = onValueChange;
        this.$onClick = onClick;
        this.$title = title;
        this.$message = message;
        this.$colors = colors;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Argument order must match ConfirmDialogContent's parameters exactly; since neighbours
        // share types (title and message are both String, onValueChange and onClick are both
        // functions), a swap would still compile but pass the wrong value.
        ConfirmDialogs.ConfirmDialogContent(this.$dialog, this.$enabled, this.$value, this.$arrangement, this.$modifier, this.$padding, this.$onValueChange, this.$onClick, this.$title, this.$message, this.$colors, this.$content, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), ComposeUtils.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
