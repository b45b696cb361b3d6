/*
 * Re-invokes ButtonKt.AnimatedBorderBox with the captured enabled flag, modifier, start and end
 * colors as raw long values, and clip flag, plus the Composer handed to invoke. Only the stored
 * $flags mask reaches the callee, with bit 0 set through ComposeUtils.updateChangedFlags; the
 * changedArg count is unboxed and discarded.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsBinder implements Function2 {
   public final boolean $enabled;
   public final long $endColor;
   public final boolean $clip;
   public final int $flags;
   public final Modifier $style;
   public final long $startColor;

   public ParamsBinder(boolean enabled, Modifier style, long startColor, long endColor, boolean clip, int flags) {
      this.$enabled = enabled;
      this.$style = style;
      this.$startColor = startColor;
      this.$endColor = endColor;
      this.$clip = clip;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      boolean enabled = this.$enabled;
      Modifier style = this.$style;
      long startColor = this.$startColor;
      long endColor = this.$endColor;
      boolean clip = this.$clip;
      int flags = this.$flags;
      // Both colors are long, so swapping them here would still compile.
      ButtonKt.AnimatedBorderBox(enabled, style, startColor, endColor, clip, composer, ComposeUtils.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
