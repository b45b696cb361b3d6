/*
 * A background modifier from the theme, and a preference read that reports its value through a
 * callback and also returns it.
 */
package app.audio6

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.ads.theme.AppTheme
import app.prefs.PreferenceStore
import requests.RequestCallback
import requests.RequestOptions

/** The screen's surface: the theme's background. */
internal fun Modifier.defaultSurface(): Modifier = background(AppTheme.colors().background)

/** Reads the setting [name] (its default when unset) and hands it to [callback]. */
internal fun PreferenceStore.request(name: String, options: RequestOptions, callback: RequestCallback): Any? {
    // A stored null falls back to the default, so the callback sees null only when the default
    // itself is null.
    val value = prefs.read(name) ?: options.defaultValue
    callback.onResult(value)
    return value
}
