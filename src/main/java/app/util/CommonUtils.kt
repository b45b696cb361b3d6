/*
 * Small adapters: a Json builder hook, a FieldKey constructor, and a check that all permissions of
 * one request code are granted.
 */
package app.util

import fields.FieldKey
import kotlinx.serialization.json.Json

/** A Json instance set up by [configure], which receives the JsonBuilder. */
fun buildJson(configure: (Any?) -> Any?): Json = Json { configure(this) }

/** The case-insensitive key for [text]. */
fun toFieldKey(text: String): FieldKey = FieldKey(text)

/** Whether the permissions behind the request [code] (ComposeUtils' 1001 to 1006) are all granted. */
fun hasPermission(code: Int): Boolean {
    val context = app.core.AppContext.get()
    // all is true for an empty list, so a code that maps to no permissions reads as granted.
    return app.ui.util.ComposeUtils.permissionsOf(intArrayOf(code)).all {
        androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}
