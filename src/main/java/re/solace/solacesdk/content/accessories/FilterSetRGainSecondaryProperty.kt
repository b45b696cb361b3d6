/*
 * Exposes FilterSet.rGainSecondary as a mutable property reference; get returns the Float boxed,
 * and set narrows any Number to Float.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetRGainSecondaryProperty : MutablePropertyReference1Impl(FilterSet::class.java, "rGainSecondary",
    "getRGainSecondary()F", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).rGainSecondary

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).rGainSecondary = (value as Number).toFloat()
  }
}
