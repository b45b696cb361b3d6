/*
 * Re-invokes one of three button composables from LazyFactory with argument values captured when
 * the instance was built, plus the Composer handed to invoke. The int kind, fixed at construction,
 * picks the target when invoke runs: 0 calls ImageButton, 1 calls ImageButtonWithIcon, and every
 * other value calls TextButton. The Object-typed fields $source and $image change type by kind and
 * are cast only at call time. A constructor or kind choice that does not match those types
 * therefore fails with ClassCastException when invoke runs, not when the instance is built.
 */
package app.ui2;

import app.compose.ui.Modifier;
import app.compose.ui.Modifier2;
import app.lambdas.ShapeSpec;
import app.media.BitmapHolder;
import app.media.ColorSet;
import app.media3.LazyFactory;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBinderC implements Function2 {
   /**
    * Picks the target composable; the second constructor always stores 2, which reaches the
    * default branch.
    */
   public final int kind;
   public final String $label;
   public final Modifier2 $modifier;
   public final Object $value;
   public final Object $extra;
   public final boolean $enabled;
   /**
    * Holds a BitmapHolder for kind 0 and for the default branch, and a Function1 for kind 1.
    */
   public final Object $image;
   /**
    * Holds a Function1 for kinds 0 and 1 and a String for the text-button branch.
    */
   public final Object $source;
   public final Modifier $placement;
   public final ShapeSpec $shape;
   public final float $alpha;
   public final ColorSet $colors;
   public final int $flags1;
   public final int $flags2;
   /**
    * Only this mask gets bit 0 set before updateChangedFlags; $changed2 goes through
    * updateChangedFlags unchanged, and $flags1 to $flags3 are passed raw.
    */
   public final int $changed;
   public final int $changed2;
   public final int $flags3;

   public ComposeBinderC(Function1 source, Modifier2 modifier, Object value, Object extra, boolean enabled, Object image, String label, Modifier placement, ShapeSpec shape, float alpha, ColorSet colors, int flags1, int flags2, int changed, int changed2, int flags3, int kind) {
      this.kind = kind;
      this.$source = source;
      this.$modifier = modifier;
      this.$value = value;
      this.$extra = extra;
      this.$enabled = enabled;
      this.$image = image;
      this.$label = label;
      this.$placement = placement;
      this.$shape = shape;
      this.$alpha = alpha;
      this.$colors = colors;
      this.$flags1 = flags1;
      this.$flags2 = flags2;
      this.$changed = changed;
      this.$changed2 = changed2;
      this.$flags3 = flags3;
   }

   /**
    * Builds a text-button binder: kind is fixed at 2, so invoke takes the default branch and casts
    * $source back to String.
    */
   public ComposeBinderC(String label, Modifier2 modifier, Object value, Object extra, boolean enabled, BitmapHolder image, String source, Modifier placement, ShapeSpec shape, float alpha, ColorSet colors, int flags1, int flags2, int changed, int changed2, int flags3) {
      this.kind = 2;
      this.$label = label;
      this.$modifier = modifier;
      this.$value = value;
      this.$extra = extra;
      this.$enabled = enabled;
      this.$image = image;
      this.$source = source;
      this.$placement = placement;
      this.$shape = shape;
      this.$alpha = alpha;
      this.$colors = colors;
      this.$flags1 = flags1;
      this.$flags2 = flags2;
      this.$changed = changed;
      this.$changed2 = changed2;
      this.$flags3 = flags3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      // In every branch the changedArg count is unboxed and discarded; the callee receives the
      // stored masks instead.
      switch (kind) {
         case 0:
            ((Number) changedArg).intValue();
            LazyFactory.ImageButton((Function1) this.$source, this.$modifier, this.$value, this.$extra, this.$enabled, (BitmapHolder) this.$image, this.$label, this.$placement, this.$shape, this.$alpha, this.$colors, this.$flags1, this.$flags2, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed2), this.$flags3);
            return Unit.INSTANCE;
         case 1:
            ((Number) changedArg).intValue();
            // Here $image is cast to Function1, so this kind needs a function rather than a
            // BitmapHolder in that field.
            LazyFactory.ImageButtonWithIcon((Function1) this.$source, this.$modifier, this.$value, this.$extra, this.$enabled, (Function1) this.$image, this.$label, this.$placement, this.$shape, this.$alpha, this.$colors, this.$flags1, this.$flags2, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed2), this.$flags3);
            return Unit.INSTANCE;
         default:
            ((Number) changedArg).intValue();
            LazyFactory.TextButton(this.$label, this.$modifier, this.$value, this.$extra, this.$enabled, (BitmapHolder) this.$image, (String) this.$source, this.$placement, this.$shape, this.$alpha, this.$colors, this.$flags1, this.$flags2, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed2), this.$flags3);
            return Unit.INSTANCE;
      }
   }
}
