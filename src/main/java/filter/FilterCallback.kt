/*
 * Because this is a fun interface, a one-argument Kotlin lambda converts to it.
 */
package filter

import re.solace.solacesdk.content.accessories.Filters

/** Told the filters a collection now has (null for none). */
fun interface FilterCallback {
    fun invoke(filters: Filters?)
}
