/*
 * Exposes FilterSet.id as a mutable property reference; set casts to a non-null String, so passing
 * null fails instead of clearing the id.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetIdProperty : MutablePropertyReference1Impl(FilterSet::class.java, "id", "getId()Ljava/lang/String;", 0) {
  public override fun `get`(receiver: Any?): Any? = (receiver as FilterSet).id

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).id = value as String
  }
}
