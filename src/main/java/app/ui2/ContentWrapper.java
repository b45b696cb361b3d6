/*
 * Replays a LoadingIndicator.Indicator call with the captured content, modifier, size, color,
 * strokeWidth and style each time invoke runs with an S.p and an Integer.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {

    public final Function2 content;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final float strokeWidth;
    public final a0.o_2 style;
    public final int changedFlags;

    public ContentWrapper(Function2 content, Modifier modifier, float size, long color, float strokeWidth, a0.o_2 style, int changedFlags) {
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        int uaModId = d_2.d0(this.changedFlags | 1);
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        float size = this.size;
        long color = this.color;
        float strokeWidth = this.strokeWidth;
        a0.o_2 style = this.style;
        int changedFlags = uaModId;
        // style is stored as a0.o_2 but cast to Function3 here, so a value of another type only
        // fails at invoke. The trailing 0 is fixed, and the flags had their lowest bit set before
        // d_2.d0.
        LoadingIndicator.Indicator(content, modifier, size, color, strokeWidth, (kotlin.jvm.functions.Function3) style, p3, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
