/*
 * Exposes FilterSet.endRange as a mutable property reference; set accepts any Number and widens
 * it, so an Int 3 is stored as 3.0.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetEndRangeProperty : MutablePropertyReference1Impl(FilterSet::class.java, "endRange", "getEndRange()D", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).endRange

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).endRange = (value as Number).toDouble()
  }
}
