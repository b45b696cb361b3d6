/*
 * Captures a NoticeComponents instance together with the text, action int and callback of one
 * ClickableNotice call, and reissues that instance call on the supplied Composer whenever invoke
 * runs.
 */
package app.ui2;

import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int $$changed;
    public final int $action;
    public final Function0<Unit> $color;
    public final NoticeComponents $style;
    public final String $text;
    public final int $$default;

    public ActionLambda(NoticeComponents style, String text, int action, Function0<Unit> color, int changed, int defaults) {
        this.$style = style;
        this.$text = text;
        this.$action = action;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored $$changed is sent with its lowest bit set, so 2 becomes 3, while $$default
        // reaches ClickableNotice as it was captured.
        this.$style.ClickableNotice(this.$text, this.$action, this.$color, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
