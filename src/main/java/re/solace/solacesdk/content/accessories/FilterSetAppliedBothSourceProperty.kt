/*
 * Exposes FilterSet.isAppliedBothSource as a mutable property reference whose get and set take an
 * untyped receiver and cast it to FilterSet.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetAppliedBothSourceProperty : MutablePropertyReference1Impl(FilterSet::class.java, "isAppliedBothSource",
    "isAppliedBothSource()Z", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).isAppliedBothSource

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).isAppliedBothSource = value as Boolean
  }
}
