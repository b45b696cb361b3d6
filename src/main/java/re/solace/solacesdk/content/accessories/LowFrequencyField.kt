/*
 * Holds a reflective reference to the lfrequency Float property of PassFilter.
 */
package re.solace.solacesdk.content.accessories

import kotlin.reflect.KProperty1

private val PassFilter_lfrequencyField: KProperty1<PassFilter, Float> = PassFilter::lfrequency
