/*
 * Exposes FilterSet.isAudioIgnored as a mutable property reference; get boxes the Boolean, and set
 * needs a non-null Boolean value.
 */
package re.solace.solacesdk.content.accessories

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FilterSetAudioIgnoredProperty : MutablePropertyReference1Impl(FilterSet::class.java, "isAudioIgnored",
    "isAudioIgnored()Z", 0) {
  public override fun `get`(receiver: Any?): Any = (receiver as FilterSet).isAudioIgnored

  public override fun `set`(receiver: Any?, value: Any?) {
    (receiver as FilterSet).isAudioIgnored = value as Boolean
  }
}
