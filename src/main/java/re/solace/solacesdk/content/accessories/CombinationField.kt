/*
 * Holds a reflective reference to PassFilter's combination property, which is nullable.
 */
package re.solace.solacesdk.content.accessories

import kotlin.reflect.KProperty1

private val PassFilter_combinationField: KProperty1<PassFilter, PassFilter.Combination?> = PassFilter::combination
