/*
 * Exposes FilterSet.lGainSecondary as a mutable property reference; set converts any Number with
 * toFloat, so an Int 2 is stored as 2.0f.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetLGainSecondaryProperty : MutablePropertyReference1Impl(FilterSet::class.java, "lGainSecondary",
    "getLGainSecondary()F", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).lGainSecondary

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).lGainSecondary = (value as Number).toFloat()
  }
}
