package strings

import androidx.compose.runtime.Composer
import app.strings.ComposerStrings
import org.jetbrains.compose.resources.StringResource

/** Compose's `stringResource` in its compiled form, for callers that hold the composer by hand. */
fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
    ComposerStrings.string(resource, composer, changed)
