/*
 * Binds an IntroLayouts instance to the arguments of its HeaderSection call and reruns that
 * instance method with the Composer passed to invoke.
 */
package app.ui2;

import androidx.compose.ui.text.TextStyle;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NestedContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function2 $content;
    public final int $elementCount;
    public final TextStyle $textStyle;
    public final String $title;
    /**
     * The IntroLayouts whose HeaderSection is called; the lambda holds this reference for as long
     * as it lives.
     */
    public final IntroLayouts this$0;

    public NestedContentLambda(IntroLayouts introLayouts, String title, TextStyle textStyle, int elementCount, Function2 content, int changed, int defaults) {
        this.this$0 = introLayouts;
        this.$title = title;
        this.$textStyle = textStyle;
        this.$elementCount = elementCount;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // $$changed reaches HeaderSection with its lowest bit set, so 0 becomes 1, and $$default
        // as captured.
        this.this$0.HeaderSection(this.$title, this.$textStyle, this.$elementCount, this.$content, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
