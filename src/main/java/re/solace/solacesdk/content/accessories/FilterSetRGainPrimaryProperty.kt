/*
 * Exposes FilterSet.rGainPrimary as a mutable property reference; set narrows any Number to Float,
 * so a Long 7 is stored as 7.0f.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetRGainPrimaryProperty : MutablePropertyReference1Impl(FilterSet::class.java, "rGainPrimary",
    "getRGainPrimary()F", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).rGainPrimary

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).rGainPrimary = (value as Number).toFloat()
  }
}
