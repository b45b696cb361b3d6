/*
 * Exposes FilterSet.startRange as a mutable property reference; set widens any Number to Double
 * before storing it on the FilterSet.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetStartRangeProperty : MutablePropertyReference1Impl(FilterSet::class.java, "startRange", "getStartRange()D",
    0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).startRange

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).startRange = (value as Number).toDouble()
  }
}
