/*
 * Holds a reflective reference to the lrollOff Int property of PassFilter.
 */
package re.solace.solacesdk.content.accessories

import kotlin.reflect.KProperty1

private val PassFilter_lrollOffField: KProperty1<PassFilter, Int> = PassFilter::lrollOff
