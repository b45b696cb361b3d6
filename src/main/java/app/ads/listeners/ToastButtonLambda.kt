/*
 * Supplies three composable content blocks as shared companion instances, one per variant, and
 * invoke dispatches on variant. Variant 0 passes a localized message to the Toast2 receiver.
 * Variant 1 draws a label, an A.c_2.b call and an icon in AppTheme.colors().k, and any other
 * variant draws an icon sized 14f at alpha 0.8f.
 */
package app.ads.listeners

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import androidx.compose.material3.TooltipState
import A.s0_2
import P.W_2
import app.ads.theme.AppTheme
import app.ads.theme.DimensionsHolder
import app.resources.ComposeResources
import app.resources.IconResources
import app.ui3.Toast2
import app.vectorgraphics.ComposeUtils
import picker.AudioPicker

// Composable content selected by [variant]: toast text, emphasis button content, or a trailing icon.
class ToastButtonLambda(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
  companion object {
    @JvmField
    val toastText = ToastButtonLambda(0)

    @JvmField
    val emphasisButtonContent = ToastButtonLambda(1)

    @JvmField
    val trailingIcon = ToastButtonLambda(2)
  }

  override operator fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val modifier = Modifier
    when (variant) {
      0 -> {
        val toast = receiver as Toast2
        val composer = composerArg as S.p
        var changed = (changedArg as Number).toInt()
        // When bits 2 and 4 of changed are both clear, the toast decides them: with bit 8 clear
        // composer.g is used, otherwise composer.i, and a true result adds 4, else 2. From changed
        // 0 with g returning true this gives 4.
        if ((6 and changed) == 0) {
          changed = changed or if (if ((changed and 8) == 0) composer.g(toast) else composer.i(toast)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.A()) {
          composer.O()
        } else {
          val toastMessage = s2.f_2.O(ComposeResources.toastMessage.value as StringResource, composer, 0)
          val companion = Toast2
          // The low bits are shifted up three places into the 0x70 mask: 4 becomes 32 and 2
          // becomes 16.
          toast.message(toastMessage, composer, changed shl 3 and 0x70)
        }
        return Unit
      }
      1 -> {
        receiver as s0_2
        val composer = composerArg as S.p
        val changed = (changedArg as Number).toInt()
        // Skips only when changed and 0x11 equals 16 and composer.A() is true.
        if ((changed and 0x11) == 16 && composer.A()) {
          composer.O()
        } else {
          val label = s2.f_2.O(AudioPicker.buttonLabel(), composer, 0)
          val fontSize = a.a_2.N(11)
          val fontWeight = FontWeight.SemiBold
          W_2.b(label, null, AppTheme.colors().k, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 199680, 0, 131026)
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
          composer.U(1443642648)
          val icon = n8.n_2.b(IconResources.buttonIcon.value as DrawableResource, composer)
          composer.r(false)
          val colors = AppTheme.colors()
          P.w_2.a(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, DimensionsHolder.current().iconSize),
            colors.k, composer, 48, 0)
        }
        return Unit
      }
      else -> {
        // changedArg is cast but its value is discarded, so this branch has no skip test and
        // always draws; a non-Number argument still throws.
        receiver as TooltipState
        val composer = composerArg as S.p
        (changedArg as Number).toInt()
        composer.U(1454156238)
        val icon = n8.n_2.b(IconResources.trailingIcon.value as DrawableResource, composer)
        composer.r(false)
        P.w_2.a(icon, null, ComposeUtils.withAlpha(androidx.compose.foundation.layout.c_2.n(modifier, 14f), 0.8f),
          AppTheme.colors().o, composer, 48, 0)
        return Unit
      }
    }
  }
}
