/*
 * Re-invokes HeaderSection on a captured NoticeComponents receiver with the label, TextStyle,
 * index, enabled flag, and leading and trailing slots stored at construction, plus the Composer
 * handed to invoke. $flags gets bit 0 set and passes through ComposeUtils.updateChangedFlags,
 * while $flags2 is forwarded as stored; changedArg is unboxed and discarded.
 */
package app.ui2;

import androidx.compose.ui.text.TextStyle;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBinder implements Function2 {
   public final int $flags;
   public final int $flags2;
   public final boolean $enabled;
   /**
    * This is the receiver of the call, not one of its arguments.
    */
   public final NoticeComponents $binder;
   public final TextStyle $style;
   public final Function2 $trailing;
   public final int $index;
   public final String $label;
   public final Function2 $leading;

   public TextBinder(NoticeComponents binder, String label, TextStyle style, int index, boolean enabled, Function2 leading, Function2 trailing, int flags, int flags2) {
      this.$binder = binder;
      this.$label = label;
      this.$style = style;
      this.$index = index;
      this.$enabled = enabled;
      this.$leading = leading;
      this.$trailing = trailing;
      this.$flags = flags;
      this.$flags2 = flags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      NoticeComponents binder = this.$binder;
      String label = this.$label;
      TextStyle style = this.$style;
      int index = this.$index;
      boolean enabled = this.$enabled;
      Function2 leading = this.$leading;
      Function2 trailing = this.$trailing;
      int flags2 = this.$flags2;
      // leading and trailing are both Function2, so swapping them here would still compile.
      binder.HeaderSection(label, style, index, enabled, leading, trailing, composer, ComposeUtils.updateChangedFlags(this.$flags | 1), flags2);
      return Unit.INSTANCE;
   }
}
