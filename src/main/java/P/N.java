/*
 * Builds a material3 Shapes from four given corner shapes and a mask, choosing for each slot
 * between the argument and ShapeDefaults. extraLarge comes from ShapeDefaults whatever the mask
 * holds.
 */
package P;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;

/**
 * Material 3's Shapes (extraSmall, small, medium, large, extraLarge) as the decompiled Java builds
 * it: the first four shapes and the compiled constructor's defaults mask, in which a set bit takes
 * ShapeDefaults' shape for that place (bit 4, extraLarge, is always set by the callers).
 */
public final class N {
    public final Shapes shapes;

    public N(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large,
            int defaults) {
        // Bits 1, 2, 4 and 8 select the defaults for extraSmall through large. For example,
        // defaults 0b10110 keeps the given extraSmall and large but takes small and medium from
        // ShapeDefaults. A slot whose bit is set never reads its argument, so that argument may be
        // null.
        this.shapes = new Shapes(
                (defaults & 1) != 0 ? ShapeDefaults.INSTANCE.getExtraSmall() : extraSmall,
                (defaults & 2) != 0 ? ShapeDefaults.INSTANCE.getSmall() : small,
                (defaults & 4) != 0 ? ShapeDefaults.INSTANCE.getMedium() : medium,
                (defaults & 8) != 0 ? ShapeDefaults.INSTANCE.getLarge() : large,
                ShapeDefaults.INSTANCE.getExtraLarge());
    }
}
