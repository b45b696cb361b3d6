/*
 * Exposes FilterSet.reverbFilter as a mutable property reference; set takes a ReverbFilter or
 * null, so null clears it and any other type fails the cast.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetReverbFilterProperty : MutablePropertyReference1Impl(FilterSet::class.java, "reverbFilter",
    "getReverbFilter()Lre/solace/solacesdk/content/accessories/ReverbFilter;", 0) {
  public override fun `get`(receiver: Any?): Any? = (receiver as FilterSet).reverbFilter

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).reverbFilter = value as ReverbFilter?
  }
}
