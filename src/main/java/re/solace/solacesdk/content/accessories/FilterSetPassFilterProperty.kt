/*
 * Exposes FilterSet.passFilter as a mutable property reference; set accepts a PassFilter or null,
 * and any other type fails the cast.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetPassFilterProperty : MutablePropertyReference1Impl(FilterSet::class.java, "passFilter",
    "getPassFilter()Lre/solace/solacesdk/content/accessories/PassFilter;", 0) {
  public override fun `get`(receiver: Any?): Any? = (receiver as FilterSet).passFilter

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).passFilter = value as PassFilter?
  }
}
