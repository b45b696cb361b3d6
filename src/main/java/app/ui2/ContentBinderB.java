/*
 * Re-invokes ToastScreens.Column with the content slot, a ButtonStyle, two long color values,
 * trailing slot, and click and long-click callbacks captured at construction, plus the Composer
 * handed to invoke. Only the stored $changed mask reaches the callee, with bit 0 set through
 * ComposeUtils.updateChangedFlags; the changedArg count is unboxed and discarded.
 */
package app.ui2;

import app.ui.ToastScreens;
import app.ui.components.ButtonStyle;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBinderB implements Function2 {
   /**
    * Despite its name, this field holds the ButtonStyle passed as style.
    */
   public final ButtonStyle $color2;
   public final long $color;
   public final int $changed;
   public final Function2 $content;
   /**
    * Holds the first color; $color holds the second, so the call passes $lambda before $color.
    */
   public final long $lambda;
   public final Function0 $onClick;
   public final Function0 $onLongClick;
   public final Function2 $trailing;

   public ContentBinderB(Function2 content, ButtonStyle style, long firstColor, long secondColor, Function2 trailing, Function0 onClick, Function0 onLongClick, int changed) {
      this.$content = content;
      this.$color2 = style;
      this.$lambda = firstColor;
      this.$color = secondColor;
      this.$trailing = trailing;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      Function2 content = this.$content;
      ButtonStyle style = this.$color2;
      long firstColor = this.$lambda;
      long secondColor = this.$color;
      Function2 trailing = this.$trailing;
      Function0 onClick = this.$onClick;
      Function0 onLongClick = this.$onLongClick;
      ToastScreens.Column(content, style, firstColor, secondColor, trailing, onClick, onLongClick, composer, ComposeUtils.updateChangedFlags(this.$changed | 1));
      return Unit.INSTANCE;
   }
}
