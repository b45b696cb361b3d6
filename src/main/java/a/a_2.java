package a;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose UI's TextUnit helpers as the decompiled code calls them, with units passed packed. */
public final class a_2 {
    private a_2() {}

    /** The packed TextUnit of value in the unit type (4294967296L is sp). */
    public static long a0(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
