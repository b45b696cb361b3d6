/*
 * Holds a reflective reference to the hrollOff Int property of PassFilter.
 */
package re.solace.solacesdk.content.accessories

import kotlin.reflect.KProperty1

private val PassFilter_hrollOffField: KProperty1<PassFilter, Int> = PassFilter::hrollOff
