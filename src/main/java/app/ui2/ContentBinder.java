/*
 * Re-invokes ToastScreens.Row with the content slot, label, two long color values, trailing slot,
 * and click and long-click callbacks captured at construction, plus the Composer handed to invoke.
 * The $changed mask gets bit 0 set and passes through ComposeUtils.updateChangedFlags, while
 * $flags is forwarded unchanged. The changedArg count given to invoke is unboxed and discarded.
 */
package app.ui2;

import app.ui.ToastScreens;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {
   public final long $color1;
   public final long $color2;
   public final int $changed;
   public final Function2 $content;
   public final int $flags;
   public final String $label;
   public final Function0 $onClick;
   public final Function0 $onLongClick;
   public final Function2 $trailing;

   public ContentBinder(Function2 content, String label, long color1, long color2, Function2 trailing, Function0 onClick, Function0 onLongClick, int changed, int flags) {
      this.$content = content;
      this.$label = label;
      this.$color1 = color1;
      this.$color2 = color2;
      this.$trailing = trailing;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$changed = changed;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      Function2 content = this.$content;
      String label = this.$label;
      long color1 = this.$color1;
      long color2 = this.$color2;
      Function2 trailing = this.$trailing;
      Function0 onClick = this.$onClick;
      Function0 onLongClick = this.$onLongClick;
      int flags = this.$flags;
      // color1 and color2 are both long, so swapping them in this call would still compile but
      // would pass the colors in the wrong positions.
      ToastScreens.Row(content, label, color1, color2, trailing, onClick, onLongClick, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), flags);
      return Unit.INSTANCE;
   }
}
