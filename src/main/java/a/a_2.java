package a;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose UI's TextUnit helpers as the decompiled code calls them, with units passed packed. */
public final class a_2 {
    private a_2() {}

    /** The packed TextUnit of value in the unit type (4294967296L is sp). */
    public static long a0(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** kotlinx.coroutines' launch(scope, block) with the default context and start. */
    public static kotlinx.coroutines.Job A(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        return q7.C_2.y(scope, null, null, block, 3);
    }
}
