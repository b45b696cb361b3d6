/*
 * Reaches material3's Text and its text-style local from Java. Text's entry point and Color's
 * unbox-impl are looked up once, when the class initialises, as MethodHandles found by their JVM
 * names. Both b overloads end in one TEXT.invoke, and a wraps the content in o_2.Block when needed
 * and calls ProvideTextStyle. If either lookup fails, the static initialiser throws and the class
 * cannot be used.
 */
package P;

import a0.o_2;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 Text as the decompiled code calls it: a is LocalTextStyle and ProvideTextStyle, b is
 * Text(String, ...) with value-class arguments passed as their packed values and the compiled
 * composable's changed and defaults masks.
 */
public final class W_2 {
    private W_2() {}

    /**
     * Read once when the class loads; MediaText.LocalTextStyle refers to this same field.
     */
    public static final ProvidableCompositionLocal<TextStyle> a = TextKt.getLocalTextStyle();

    // Text's JVM name carries the value-class mangling, which Java source cannot name.
    private static final MethodHandle TEXT = find();

    /**
     * unbox-impl returns the Long inside a Color, the form TEXT takes for its colour parameter.
     */
    private static final MethodHandle UNBOX = unbox();

    private static MethodHandle unbox() {
        try {
            // findVirtual is used because unbox-impl is an instance method of Color. publicLookup
            // sees only public members.
            return MethodHandles.publicLookup().findVirtual(Color.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            // Throwing here fails class initialisation. The first use of W_2 then throws
            // ExceptionInInitializerError, and every later use throws NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle find() {
        try {
            // The MethodType lists the 21 JVM parameters in order: 17 Text arguments, the
            // Composer, then changed, changed1 and defaults. A mismatch in any one type makes the
            // lookup fail.
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    new Class<?>[] {String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
                            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
                            int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ProvideTextStyle(value, content); content receives the composer as an S.p. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(TextStyle value, Object content, Composer composer, int changed) {
        // Content that is already an o_2 is used as it is; anything else is wrapped in o_2.Block,
        // and ProvideTextStyle invokes that wrapper.
        Function2 block = content instanceof o_2 ? (Function2) content : new o_2.Block(content);
        TextKt.ProvideTextStyle(value, block, composer, changed);
    }

    /** Text(...) with the colour as a Color, as the Kotlin callers pass it. */
    public static void b(String text, Modifier modifier, Color color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        long packed;
        try {
            // The (long) cast fixes the call-site return type. A null colour makes the handle
            // throw NullPointerException, which the catch below turns into IllegalStateException.
            packed = (long) UNBOX.invoke(color);
        } catch (Throwable e) {
            // Unlike the long overload, this one reports every failure, runtime ones included, as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        // Overload resolution picks the long version because packed is a primitive long, so both
        // overloads share one TEXT call.
        b(text, modifier, packed, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }

    /** Text(text, modifier, color, fontSize, ..., style) */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                    changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors, including those thrown by Text itself, reach the
            // caller unwrapped. Only checked Throwables, which invoke declares, are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
