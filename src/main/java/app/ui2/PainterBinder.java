/*
 * Re-invokes UniformPaddedColumn on a captured NoticeComponents receiver with a float size,
 * horizontal alignment, vertical arrangement and ButtonStyle content, plus the Composer handed to
 * invoke. The stored mask gets bit 0 set and passes through ComposeUtils.updateChangedFlags; the
 * changedArg count is unboxed and discarded.
 */
package app.ui2;

import app.compose.ui.HorizontalAlignmentType;
import app.layout.VerticalArrangementType;
import app.ui.components.ButtonStyle;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterBinder implements Function2 {
   /**
    * Holds the NoticeComponents receiver the call is made on, not an alignment value.
    */
   public final NoticeComponents $alignment;
   public final ButtonStyle $content;
   public final int $flags;
   /**
    * $painter holds the VerticalArrangementType and $shape the HorizontalAlignmentType; the call
    * passes $shape before $painter.
    */
   public final VerticalArrangementType $painter;
   public final HorizontalAlignmentType $shape;
   public final float $size;

   public PainterBinder(NoticeComponents components, float size, HorizontalAlignmentType shape, VerticalArrangementType painter, ButtonStyle content, int flags) {
      this.$alignment = components;
      this.$size = size;
      this.$shape = shape;
      this.$painter = painter;
      this.$content = content;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      NoticeComponents components = this.$alignment;
      float size = this.$size;
      HorizontalAlignmentType shape = this.$shape;
      VerticalArrangementType painter = this.$painter;
      ButtonStyle content = this.$content;
      int flags = this.$flags;
      components.UniformPaddedColumn(size, shape, painter, content, composer, ComposeUtils.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
