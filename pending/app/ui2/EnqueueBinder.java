/*
 * Replays a call to androidx.work.y_2.g with the name, style, two long values, enabled flag,
 * padding, modifier and ButtonStyle captured at construction, plus the Composer handed to invoke.
 * Two int masks travel with it: $flags gets bit 0 set and goes through
 * ComposeUtils.updateChangedFlags, while $flags2 is passed exactly as stored.
 */
package app.ui2;

import app.compose.ui.Modifier;
import app.compose.ui.Modifier2;
import app.layout.PaddingValues;
import app.ui.components.ButtonStyle;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnqueueBinder implements Function2 {
   public final long $color;
   public final long $color2;
   public final ButtonStyle $content;
   public final boolean $enabled;
   public final int $flags;
   public final int $flags2;
   public final Modifier $modifier;
   public final String $name;
   public final PaddingValues $shape;
   public final Modifier2 $style;

   public EnqueueBinder(String name, Modifier2 style, long color, boolean enabled, long color2, PaddingValues shape, Modifier modifier, ButtonStyle content, int flags, int flags2) {
      this.$name = name;
      this.$style = style;
      this.$color = color;
      this.$enabled = enabled;
      this.$color2 = color2;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$content = content;
      this.$flags = flags;
      this.$flags2 = flags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changedArg count supplied by the caller is unboxed and then ignored; only the stored
      // masks reach the callee.
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      String name = this.$name;
      Modifier2 style = this.$style;
      long color = this.$color;
      boolean enabled = this.$enabled;
      long color2 = this.$color2;
      PaddingValues shape = this.$shape;
      Modifier modifier = this.$modifier;
      ButtonStyle content = this.$content;
      int flags2 = this.$flags2;
      // The argument order follows the constructor's parameters, not the field declarations; color
      // and color2 are both long, so swapping them would still compile.
      androidx.work.y_2.g(name, style, color, enabled, color2, shape, modifier, content, composer, ComposeUtils.updateChangedFlags(this.$flags | 1), flags2);
      return Unit.INSTANCE;
   }
}
