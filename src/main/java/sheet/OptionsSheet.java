package sheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** The decompiled callers' form of {@link PlaylistOptionsKt#PlaylistOptions}. */
public final class OptionsSheet {
    private OptionsSheet() {}

    public static void PlaylistOptionsSheet(SheetState sheet, Object viewModel, Function1 onOptionSelected,
            Function1 onDelete, Composer composer, int changed) {
        PlaylistOptionsKt.PlaylistOptions(sheet, onOptionSelected, onDelete, composer, 0);
    }
}
