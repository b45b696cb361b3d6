/*
 * Exposes FilterSet.lGainPrimary as a mutable property reference; set converts any Number to
 * Float, so a Double 0.1 loses precision when stored.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetLGainPrimaryProperty : MutablePropertyReference1Impl(FilterSet::class.java, "lGainPrimary",
    "getLGainPrimary()F", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).lGainPrimary

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).lGainPrimary = (value as Number).toFloat()
  }
}
