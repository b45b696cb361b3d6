/*
 * Exposes FilterSet.secondarySource as a mutable property reference; unlike id, set here accepts a
 * null String, so the source can be cleared.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetSecondarySourceProperty : MutablePropertyReference1Impl(FilterSet::class.java, "secondarySource",
    "getSecondarySource()Ljava/lang/String;", 0) {
  public override fun `get`(receiver: Any?): Any? = (receiver as FilterSet).secondarySource

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).secondarySource = value as String?
  }
}
