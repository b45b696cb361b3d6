/*
 * Holds a reflective reference to the ordinal property of PassFilter.Combination.
 */
package re.solace.solacesdk.content.accessories

import kotlin.reflect.KProperty1

private val Combination_ordinalField: KProperty1<PassFilter.Combination, Int> = PassFilter.Combination::ordinal
