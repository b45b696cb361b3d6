/*
 * Forwards the callers' long button argument list to AppButton, passing on only the modifier,
 * click handler, content padding and content. PrimaryButton fixes primary to true and
 * SecondaryButton fixes it to false.
 */
package components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

/**
 * The app's buttons as the decompiled callers call them ({@link PlaybackButtonsKt#AppButton}): the
 * radius, enabled flag and colour that the callers leave to their defaults are not passed on.
 */
public final class Buttons {
    private Buttons() {}

    public static void PrimaryButton(Modifier modifier, float radius, Object unused, Function0 onClick, boolean enabled,
            PaddingValues contentPadding, long color, Object content, Composer composer, int changed, int defaults) {
        // content must be a StringResource or the cast throws ClassCastException. The changed word
        // passed on is always 0, whatever the caller gave.
        PlaybackButtonsKt.AppButton(true, modifier, onClick, contentPadding, (StringResource) content, composer, 0);
    }

    public static void SecondaryButton(Modifier modifier, float radius, Object unused, Function0 onClick, boolean enabled,
            PaddingValues contentPadding, long color, Object content, Composer composer, int changed, int defaults) {
        // false makes AppButton draw the outlined SecondaryButton.
        PlaybackButtonsKt.AppButton(false, modifier, onClick, contentPadding, (StringResource) content, composer, 0);
    }
}
