/*
 * Exposes FilterSet.isSecondary8D as a mutable property reference; set needs a Boolean, and null
 * or any other type fails the cast.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetSecondary8DProperty : MutablePropertyReference1Impl(FilterSet::class.java, "isSecondary8D",
    "isSecondary8D()Z", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).isSecondary8D

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).isSecondary8D = value as Boolean
  }
}
