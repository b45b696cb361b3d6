/*
 * Sizes a Painter inside a layout node and draws it. measure and the four intrinsic methods pass
 * their constraints through computeScaledConstraints, which, when sizing to intrinsics, fits the
 * painter's intrinsic size into those constraints with contentScale. draw repeats the scaling
 * against the draw area, places the result with alignment, translates the canvas by that offset
 * around painter.draw, and then draws the node's content. All settings live in mutable public
 * fields, which each call reads afresh.
 */
package draw;

import placement.PlaceableLambda;

import layout.ContentScale;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layout.ScaleFactor;

import node.ContentDrawScope;
import node.DrawModifierNode;
import node.IntrinsicMeasureScope;
import node.LayoutModifierNode;

import collections.EmptyMap;

import drawscope.CanvasDrawScope;

import geometry.Size;

import graphics.ColorFilter;

import layoututil.BillingClientHolder;

import modifier.Alignment;
import modifier.ModifierNode;

import painter.Painter;

import transform.ElementWrapper;

import app.core.util.BackgroundKt;

import unit.Constraints;

public final class PainterModifier extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L is the packed value of an unspecified size
    public static boolean hasFiniteHeight(long size) {
        if (Size.isEqual(size, 9205357640488583168L)) {
            return false;
        }
        float height = Size.getHeight(size);
        // Infinite or NaN heights count as not finite, so callers substitute a constraint height
        // or a draw-area height.
        return (Float.isInfinite(height) || Float.isNaN(height)) ? false : true;
    }

    /**
     * True only when sizeToIntrinsics is set and the painter reports an intrinsic size other than
     * the unspecified packed value; otherwise measurement treats the painter as having no
     * preferred size.
     */
    public final boolean shouldSizeToIntrinsics() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    /**
     * Either keeps the incoming maximums or narrows the constraints to the painter's scaled
     * intrinsic size, clamped to the incoming bounds.
     */
    public final long computeScaledConstraints(long constraints) {
        boolean hasBoundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean hasFixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // Because && binds tighter than ||, a fixed width and height take this path even when
        // sizing to intrinsics; otherwise the path is taken only when not sizing to intrinsics and
        // both axes are bounded. The copy is built from the maximum width and height.
        if (!shouldSizeToIntrinsics() && hasBoundedSize || hasFixedSize) {
            return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A non-finite intrinsic dimension falls back to the minimum constraint: an intrinsic
        // width of 120.4 becomes 120, while an infinite intrinsic height becomes the minimum
        // height.
        int intrinsicWidth = hasFiniteWidth(intrinsicSize) ? Math.round(Size.getWidth(intrinsicSize)) : Constraints.getMinWidth(constraints);
        int intrinsicHeight = hasFiniteHeight(intrinsicSize) ? Math.round(Size.getHeight(intrinsicSize)) : Constraints.getMinHeight(constraints);
        long scaledSize = android.support.v4.media.a_2.j(BillingClientHolder.constrainWidth(intrinsicWidth, constraints),
                BillingClientHolder.constrainHeight(intrinsicHeight, constraints));
        // When not sizing to intrinsics, which happens here only with unbounded or unfixed
        // constraints, the constrained intrinsic size is used without scaling.
        if (shouldSizeToIntrinsics()) {
            long srcSize = android.support.v4.media.a_2.j(
                    !hasFiniteWidth(this.painter.getIntrinsicSize()) ? Size.getWidth(scaledSize) : Size.getWidth(this.painter.getIntrinsicSize()),
                    !hasFiniteHeight(this.painter.getIntrinsicSize()) ? Size.getHeight(scaledSize) : Size.getHeight(this.painter.getIntrinsicSize()));
            // A zero constrained width or height skips computeScaleFactor and leaves scaledSize as
            // 0L.
            if (Size.getWidth(scaledSize) == 0.0f || Size.getHeight(scaledSize) == 0.0f) {
                scaledSize = 0L;
            } else {
                // Each source axis is multiplied by its own scale factor; with a factor of 2 on
                // both axes, a 100 by 50 source becomes 200 by 100.
                long scaleFactor = this.contentScale.computeScaleFactor(srcSize, scaledSize);
                float srcWidth = Size.getWidth(srcSize);
                float scaledWidth = ScaleFactor.getScaleX(scaleFactor) * srcWidth;
                float srcHeight = Size.getHeight(srcSize);
                scaledSize = android.support.v4.media.a_2.j(scaledWidth, ScaleFactor.getScaleY(scaleFactor) * srcHeight);
            }
        }
        // The scaled size is rounded and clamped into the constraints once more, so scaling cannot
        // push the result outside them.
        return Constraints.copy(constraints, BillingClientHolder.constrainWidth(Math.round(Size.getWidth(scaledSize)), constraints), 0,
                BillingClientHolder.constrainHeight(Math.round(Size.getHeight(scaledSize)), constraints), 0, 10);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        // srcSize takes each intrinsic dimension when it is finite and the draw area's dimension
        // when it is not.
        long intrinsicSize = this.painter.getIntrinsicSize();
        boolean finiteWidth = hasFiniteWidth(intrinsicSize);
        CanvasDrawScope drawScope = scope.canvasDrawScope;
        long srcSize = android.support.v4.media.a_2.j(finiteWidth ? Size.getWidth(intrinsicSize) : Size.getWidth(drawScope.getSize()),
                hasFiniteHeight(intrinsicSize) ? Size.getHeight(intrinsicSize) : Size.getHeight(drawScope.getSize()));
        long scaledSize;
        // A draw area with zero width or height skips the scale computation and draws with a
        // scaledSize of 0L.
        if (Size.getWidth(drawScope.getSize()) == 0.0f || Size.getHeight(drawScope.getSize()) == 0.0f) {
            scaledSize = 0L;
        } else {
            long scaleFactor = this.contentScale.computeScaleFactor(srcSize, drawScope.getSize());
            float srcWidth = Size.getWidth(srcSize);
            float scaledWidth = ScaleFactor.getScaleX(scaleFactor) * srcWidth;
            float srcHeight = Size.getHeight(srcSize);
            scaledSize = android.support.v4.media.a_2.j(scaledWidth, ScaleFactor.getScaleY(scaleFactor) * srcHeight);
        }
        // alignment receives the rounded scaled size, the rounded draw area as packed int pairs,
        // and the layout direction, and returns a packed offset.
        long offset = this.alignment.align(BackgroundKt.packIntPair(Math.round(Size.getWidth(scaledSize)), Math.round(Size.getHeight(scaledSize))),
                BackgroundKt.packIntPair(Math.round(Size.getWidth(drawScope.getSize())), Math.round(Size.getHeight(drawScope.getSize()))),
                scope.getLayoutDirection());
        // The high 32 bits hold the x offset and the low 32 bits the y offset; casting each to int
        // before widening to float keeps negative offsets negative.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((ElementWrapper) drawScope.drawContext.transform).translate(dx, dy);
        // The finally block undoes the translation even when painter.draw throws, so the content
        // drawn next is not shifted by the alignment offset.
        try {
            this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((ElementWrapper) drawScope.drawContext.transform).translate(-dx, -dy);
        }
        // Content is drawn after the painter and without the translation, so it lies on top of the
        // painted image.
        scope.drawContent();
    }

    /**
     * In all four intrinsic methods, the child's answer passes through unchanged when not sizing
     * to intrinsics; otherwise constraints built from i go through computeScaledConstraints, and
     * the larger of their minimum and the child's value is returned.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.maxIntrinsicHeight(i);
        }
        return Math.max(Constraints.getMinHeight(computeScaledConstraints(BillingClientHolder.createConstraints(i, 0, 13))), measurable.maxIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.minIntrinsicHeight(i);
        }
        return Math.max(Constraints.getMinHeight(computeScaledConstraints(BillingClientHolder.createConstraints(i, 0, 13))), measurable.minIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.minIntrinsicWidth(i);
        }
        return Math.max(Constraints.getMinWidth(computeScaledConstraints(BillingClientHolder.createConstraints(0, i, 7))), measurable.minIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.maxIntrinsicWidth(i);
        }
        return Math.max(Constraints.getMinWidth(computeScaledConstraints(BillingClientHolder.createConstraints(0, i, 7))), measurable.maxIntrinsicWidth(i));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the scaled constraints, and this node takes exactly the
        // child's measured width and height, with an empty map for the layout call.
        Placeable placeable = measurable.measure(computeScaledConstraints(constraints));
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceableLambda(placeable, 12));
    }

    /**
     * Applies the hasFiniteHeight test to the width: the unspecified sentinel, infinity and NaN
     * all count as not finite.
     */
    public static boolean hasFiniteWidth(long size) {
        if (Size.isEqual(size, 9205357640488583168L)) {
            return false;
        }
        float width = Size.getWidth(size);
        return (Float.isInfinite(width) || Float.isNaN(width)) ? false : true;
    }
}
