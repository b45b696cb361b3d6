/*
 * Stores all arguments of one h2.a_2.f call: text, colours, font settings, spacing, alignment,
 * line and overflow settings, a change callback and a TextStyle. That call is replayed whenever
 * invoke receives an S.p and an Integer. invoke only copies fields, adjusts two flag words and
 * forwards everything, always returning Unit.
 */
package app.ui2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.Modifier;
import S.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldUpdater implements Function2 {

    public final String text;
    public final Modifier modifier;
    /**
     * color and backgroundColor are raw longs, as are letterSpacing and lineHeight, and the class
     * keeps them unchanged.
     */
    public final long color;
    public final long backgroundColor;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * maxLines, minLines and overflowMode are plain ints stored without range checks, so any
     * value, even a maxLines below minLines, reaches h2.a_2.f as given.
     */
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflowMode;
    public final Function1 onTextChange;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldUpdater(String text, Modifier modifier, long color, long backgroundColor, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int maxLines, boolean softWrap, int minLines, int overflowMode, Function1 onTextChange, TextStyle textStyle, int changedFlags, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflowMode = overflowMode;
        this.onTextChange = onTextChange;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null or non-Integer p2 throws when unboxed, before any field is read.
        S.p p3 = (S.p) p1;
        ((Integer) p2).intValue();
        // Only this word gets its lowest bit forced; for example 0x10 becomes 0x11 before d_2.d0.
        int uaModId = d_2.d0(this.changedFlags | 1);
        // The second word goes to d_2.d0 without modification.
        int uaModId2 = d_2.d0(this.changedFlags2);
        String text = this.text;
        Modifier modifier = this.modifier;
        long color = this.color;
        long backgroundColor = this.backgroundColor;
        FontStyle fontStyle = this.fontStyle;
        FontWeight fontWeight = this.fontWeight;
        FontFamily fontFamily = this.fontFamily;
        long letterSpacing = this.letterSpacing;
        TextDecoration textDecoration = this.textDecoration;
        TextAlign textAlign = this.textAlign;
        long lineHeight = this.lineHeight;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        int minLines = this.minLines;
        int overflowMode = this.overflowMode;
        Function1 onTextChange = this.onTextChange;
        TextStyle textStyle = this.textStyle;
        S.p composer = p3;
        int changedFlags = uaModId;
        int changedFlags2 = uaModId2;
        // Four long and three int arguments sit close together, and swapping any two of equal type
        // compiles silently, so the order must follow h2.a_2.f exactly.
        h2.a_2.f(text, modifier, color, backgroundColor, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, maxLines, softWrap, minLines, overflowMode, onTextChange, textStyle, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
