/*
 * Exposes FilterSet.chorusFilter as a mutable property reference; both get and set allow null, so
 * a ChorusFilter can be cleared through set.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetChorusFilterProperty : MutablePropertyReference1Impl(FilterSet::class.java, "chorusFilter",
    "getChorusFilter()Lre/solace/solacesdk/content/accessories/ChorusFilter;", 0) {
  public override fun `get`(receiver: Any?): Any? = (receiver as FilterSet).chorusFilter

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).chorusFilter = value as ChorusFilter?
  }
}
