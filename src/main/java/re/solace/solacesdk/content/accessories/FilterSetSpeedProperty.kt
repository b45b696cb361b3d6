/*
 * Exposes FilterSet.speed as a mutable property reference; set stores any Number as a Double, so
 * an Int 2 becomes a speed of 2.0.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetSpeedProperty : MutablePropertyReference1Impl(FilterSet::class.java, "speed", "getSpeed()D", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).speed

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).speed = (value as Number).toDouble()
  }
}
