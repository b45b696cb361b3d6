/*
 * Holds a text and a content function for one TextComposable.emptyState call so it can be replayed
 * with a new Composer; the outer invoke unboxes the Number argument first.
 */
package app.audio5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util3.TextComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String $text;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public TextLambda(String text, Function2 content, int i, int i2) {
        this.$text = text;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the changed mask gets its lowest bit set before updateChangedFlags; the default
        // mask is forwarded unchanged.
        TextComposable.emptyState(this.$text, this.$content, S.p.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
