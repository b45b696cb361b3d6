/*
 * Calls material3's Icon through a MethodHandle found by its JVM name when the class loads. a
 * takes the tint either as a Color, unboxed through a second handle, or as any Number read as its
 * long value. A null modifier becomes Modifier.Companion before the call.
 */
package P;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 Icon(Painter, ...) as the decompiled code calls it: the tint comes as its packed value
 * (Java callers) or as a Color (Kotlin callers), with the compiled composable's changed and
 * defaults masks.
 */
public final class w_2 {
    private w_2() {}

    // Icon's JVM name carries the value-class mangling, which Java source cannot name.
    private static final MethodHandle ICON = find(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
    private static final MethodHandle UNBOX = find(Color.class, "unbox-impl", MethodType.methodType(long.class));

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            // The owner decides the lookup kind: Color's unbox-impl is an instance method, and any
            // other owner, here IconKt, is looked up as static.
            return owner == Color.class
                    ? MethodHandles.publicLookup().findVirtual(owner, name, type)
                    : MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Object tint, Composer composer,
            int changed, int defaults) {
        try {
            // Any Number works, so an Integer tint of 5 becomes 5L. A tint that is neither a Color
            // nor a Number throws ClassCastException, and null throws NullPointerException; both
            // are runtime exceptions, so the catch below passes them on as they are.
            long packed = tint instanceof Color ? (long) UNBOX.invoke((Color) tint) : ((Number) tint).longValue();
            // Modifier.Companion is the empty modifier, so Icon never receives null in that place.
            ICON.invoke(painter, contentDescription, modifier == null ? Modifier.Companion : modifier, packed,
                    composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Errors and unchecked exceptions from the lookup or from Icon itself reach the caller
            // unwrapped; only checked Throwables are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
