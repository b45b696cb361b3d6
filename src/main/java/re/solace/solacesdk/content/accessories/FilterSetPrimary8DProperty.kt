/*
 * Exposes FilterSet.isPrimary8D as a mutable property reference whose signature string names the
 * Boolean getter isPrimary8D()Z on FilterSet.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetPrimary8DProperty : MutablePropertyReference1Impl(FilterSet::class.java, "isPrimary8D",
    "isPrimary8D()Z", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).isPrimary8D

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).isPrimary8D = value as Boolean
  }
}
