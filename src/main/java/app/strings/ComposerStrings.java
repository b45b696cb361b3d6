/*
 * Calls the Compose resources library's composable lookups, and the foundation's dark-theme check,
 * with an explicit composer and change mask, so that Java code can call them during composition.
 * Each method passes its arguments straight on and returns the library's result. StringResources
 * routes its by-hand lookups here.
 */
package app.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Compose-resources lookups for callers that hold the composer by hand: the composable
 * functions called in their compiled form (resource, ..., composer, changed).
 */
public final class ComposerStrings {
    private ComposerStrings() {
    }

    /**
     * Must run during composition with the composer that is currently composing; changed is passed
     * on unchanged.
     */
    public static String string(StringResource resource, Composer composer, int changed) {
        return StringResourcesKt.stringResource(resource, composer, changed);
    }

    public static String string(StringResource resource, Object[] args, Composer composer, int changed) {
        return StringResourcesKt.stringResource(resource, args, composer, changed);
    }

    /**
     * quantity picks the plural form under the current locale's rules, and args fill that form's
     * placeholders.
     */
    public static String plural(PluralStringResource resource, int quantity, Object[] args, Composer composer, int changed) {
        return PluralStringResourcesKt.pluralStringResource(resource, quantity, args, composer, changed);
    }

    public static boolean isSystemInDarkTheme(Composer composer, int changed) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, changed);
    }

    public static Painter painter(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }
}
