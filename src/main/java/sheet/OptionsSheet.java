package sheet;

import app.ui2.PendingSubmitter;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** The decompiled callers' form of {@link PlaylistOptionsKt#PlaylistOptions}. */
public final class OptionsSheet {
    private OptionsSheet() {}

    public static void PlaylistOptionsSheet(PendingSubmitter sheet, Object viewModel, Function1 onOptionSelected,
            Function1 onDelete, Composer composer, int changed) {
        PlaylistOptionsKt.PlaylistOptions(sheet, onOptionSelected, onDelete, composer, 0);
    }
}
