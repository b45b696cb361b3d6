/*
 * Exposes FilterSet.pitch as a mutable property reference; set accepts any Number and stores its
 * Double value, so a Float 1.5f becomes 1.5.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetPitchProperty : MutablePropertyReference1Impl(FilterSet::class.java, "pitch", "getPitch()D", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).pitch

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).pitch = (value as Number).toDouble()
  }
}
