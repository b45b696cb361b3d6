/*
 * Bundles three unrelated one-argument callbacks into one Function1 and picks the branch from
 * variant, casting target per branch: 0 expects a FilterSet, 1 a StringBuilder, and any other
 * value a PageScrollState. A mismatched pairing fails with a cast exception when invoked, and each
 * branch returns Unit.
 */
package app.ads.listeners

import androidx.compose.ui.graphics.GraphicsLayerScope
import S.c0_2
import app.ui2.PageScrollState
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.model.Media

// Single-argument callbacks selected by [variant]: audio selection, URL byte encoding, and a graphics layer block.
class FilterActionLambda(
  val variant: Int,
  val target: Any,
  val flag: Boolean
) : Function1<Any?, Any?> {

  override operator fun invoke(arg: Any?): Any? {
    when (variant) {
      0 -> {
        // A null arg is accepted here: sourceId then becomes null and is passed on as the
        // secondary source.
        val audio = arg as Media.Audio?
        val secondarySrc = audio?.sourceId()
        val filterSet = target as FilterSet
        filterSet.setSecondaryAudioSource(secondarySrc)
        // With flag false both secondary gains are reset to 3f after the source is set; with flag
        // true they keep their current values.
        if (!flag) {
          filterSet.lGainSecondary = 3f
          filterSet.rGainSecondary = 3f
        }
        return Unit
      }
      1 -> {
        val ch = arg as Byte
        val byteValue: Byte = ch
        val contains = a5.b_2.a.contains(ch)
        val builder = target as StringBuilder
        // Bytes found in either a5.b_2.a or a5.b_2.e go to the else branch and are appended as
        // their own character.
        if (!contains && !a5.b_2.e.contains(ch)) {
          // spaces become '+' when form encoding is requested, other bytes are percent-encoded
          if (flag && byteValue.toInt() == 32) {
            builder.append('+')
          } else {
            builder.append(a5.b_2.g(byteValue))
          }
        } else {
          builder.append(byteValue.toInt().toChar())
        }
        return Unit
      }
      else -> {
        val scope = arg as GraphicsLayerScope
        val pageState = target as PageScrollState
        val offset: c0_2 = pageState.offset
        scope.u(offset.h() - scope.C.height)
        if (flag && !pageState.isSettled()) {
          // The result is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0, and j and k
          // both receive that same value.
          val fraction = u.D_2.b.a((offset.h() - scope.D.a() * 20) / pageState.range.h()).coerceIn(0.0f, 1.0f)
          scope.j(fraction)
          scope.k(fraction)
        }
        return Unit
      }
    }
  }
}
