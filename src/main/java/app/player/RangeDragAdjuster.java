/*
 * Handles one horizontal drag step on a pair of range values held in valueState. Each invoke takes
 * a pixel delta and flips its sign in right-to-left layout, then converts it with
 * DragMath.pixelsToValue and clamps the moved value or values. It may snap the moved value to an
 * entry of snapPoints, writes a new n_2 back to the same state, and finally stores
 * AppInfo.evaluate of that range in resultState. The three branches differ only in which values
 * move and how they are clamped.
 */
package app.player;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.effects.Dimens;

import app.di.modules.EnvelopeCurve;

import support.DragMath;

import kotlin.collections.CollectionsKt;

import app.playlist.editor.AppInfo;

import V5.n_2;
import V5.o_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Applies a drag delta to a range: mode 0 moves the whole range, mode 1 its start,
 * any other mode its end. Short drags snap to nearby snap points.
 */
public final class RangeDragAdjuster implements Function2 {
    public final int mode;
    public final int density;
    public final double maxValue;
    /**
     * Pixel threshold: only drags whose size is below it are snapped, so fast drags pass over snap
     * points.
     */
    public final float snapDistance;
    /**
     * Declared as State but cast to MutableState on each invoke, so it must be writable and must
     * hold an o_2.
     */
    public final State valueState;
    /**
     * Must hold a List of Double values; another Number type passes the distance test but fails
     * the cast to Double once a point is chosen.
     */
    public final MutableState snapPoints;
    /**
     * In the same units as the converted values; a point is a candidate only when its distance to
     * the moved value is strictly below this.
     */
    public final double snapTolerance;
    public final EnvelopeCurve settings;
    public final MutableState resultState;

    public RangeDragAdjuster(int density, double maxValue, float snapDistance, State valueState, MutableState snapPoints, double snapTolerance, EnvelopeCurve settings, MutableState resultState, int mode) {
        this.mode = mode;
        this.density = density;
        this.maxValue = maxValue;
        this.snapDistance = snapDistance;
        this.valueState = valueState;
        this.snapPoints = snapPoints;
        this.snapTolerance = snapTolerance;
        this.settings = settings;
        this.resultState = resultState;
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        switch (this.mode) {
            case 0:
                float deltaPx = ((Number) obj).floatValue();
                // In right-to-left layout the delta is negated, so a positive delta means moving
                // toward higher values.
                if (!Dimens.isLeftToRight()) {
                    deltaPx = -deltaPx;
                }
                int density = this.density;
                double maxDuration = this.maxValue;
                float snapDistance = this.snapDistance;
                MutableState handle = (MutableState) this.valueState;
                State snapPoints = this.snapPoints;
                double snapSeconds = this.snapTolerance;
                EnvelopeCurve settings = this.settings;
                MutableState resultState = this.resultState;
                // A zero delta takes neither branch and leaves the range as it is, but resultState
                // is still recomputed below.
                if (deltaPx > 0.0f) {
                    double currentEnd = ((Number) ((o_2) handle.getValue()).d()).doubleValue();
                    // Example: values 10 and 20, maxValue 30, converted delta 15; the value read
                    // by d() becomes min(35, 30) = 30.
                    double newActiveEnd = Math.min(DragMath.pixelsToValue(deltaPx, density, maxDuration) + currentEnd, maxDuration);
                    if (deltaPx < snapDistance) {
                        List nearby = new ArrayList();
                        for (Object point : (List) snapPoints.getValue()) {
                            if (Math.abs(((Number) point).doubleValue() - newActiveEnd) < snapSeconds) {
                                nearby.add(point);
                            }
                        }
                        // minOrNull picks the lowest candidate, not the nearest. With a moved
                        // value of 10.0, tolerance 0.5 and points 9.6 and 10.3, the result is 9.6.
                        // With no candidate the clamped value stays.
                        Double snapped = CollectionsKt.minOrNull((Iterable<Double>) nearby);
                        if (snapped != null) {
                            newActiveEnd = snapped;
                        }
                    }
                    // The state still holds the pre-drag range here, so d() minus a() is the old
                    // length. Continuing the example, the other value becomes max(30 - 10, 0) =
                    // 20, keeping length 10 unless the 0 floor cuts it.
                    double newActiveStart = Math.max(newActiveEnd - (((Number) ((o_2) handle.getValue()).d()).doubleValue() - ((Number) ((o_2) handle.getValue()).a()).doubleValue()), 0.0d);
                    handle.setValue(new n_2(newActiveStart, newActiveEnd));
                } else if (deltaPx < 0.0f) {
                    // Dragging back floors this value at 0: with values 10 and 20 and a converted
                    // delta of 12 it is max(-2, 0) = 0.
                    double newActiveStart = Math.max(((Number) ((o_2) handle.getValue()).a()).doubleValue() - DragMath.pixelsToValue(-deltaPx, density, maxDuration), 0.0d);
                    if (deltaPx > -snapDistance) {
                        List nearby = new ArrayList();
                        for (Object point : (List) snapPoints.getValue()) {
                            if (Math.abs(((Number) point).doubleValue() - newActiveStart) < snapSeconds) {
                                nearby.add(point);
                            }
                        }
                        Double snapped = CollectionsKt.minOrNull((Iterable<Double>) nearby);
                        if (snapped != null) {
                            newActiveStart = snapped;
                        }
                    }
                    // The second value follows by the old length and is capped at maxValue, so
                    // that example ends as 0 and 10.
                    double newActiveEnd = Math.min((((Number) ((o_2) handle.getValue()).d()).doubleValue() - ((Number) ((o_2) handle.getValue()).a()).doubleValue()) + newActiveStart, maxDuration);
                    handle.setValue(new n_2(newActiveStart, newActiveEnd));
                }
                // Runs after either branch or none, so resultState reflects the range just
                // written.
                resultState.setValue(AppInfo.evaluate(settings, (o_2) handle.getValue()));
                return Unit.INSTANCE;
            case 1:
                float deltaPx2 = ((Number) obj).floatValue();
                if (!Dimens.isLeftToRight()) {
                    deltaPx2 = -deltaPx2;
                }
                int density2 = this.density;
                double maxDuration2 = this.maxValue;
                float snapDistance2 = this.snapDistance;
                MutableState handle2 = (MutableState) this.valueState;
                State snapPoints2 = this.snapPoints;
                double snapSeconds2 = this.snapTolerance;
                EnvelopeCurve settings2 = this.settings;
                MutableState resultState2 = this.resultState;
                if (deltaPx2 > 0.0f) {
                    double currentStart = ((Number) ((o_2) handle2.getValue()).a()).doubleValue();
                    // The moved value may not come within 1.5 of the lower of d() and maxValue.
                    // With values 10 and 20, maxValue 30 and a converted delta of 15, it becomes
                    // min(25, 18.5) = 18.5.
                    double newActiveStart = Math.min(DragMath.pixelsToValue(deltaPx2, density2, maxDuration2) + currentStart,
                            Math.min(((Number) ((o_2) handle2.getValue()).d()).doubleValue(), maxDuration2) - 1.5d);
                    if (deltaPx2 < snapDistance2) {
                        List nearby = new ArrayList();
                        for (Object point : (List) snapPoints2.getValue()) {
                            if (Math.abs(((Number) point).doubleValue() - newActiveStart) < snapSeconds2) {
                                nearby.add(point);
                            }
                        }
                        Double snapped = CollectionsKt.minOrNull((Iterable<Double>) nearby);
                        if (snapped != null) {
                            newActiveStart = snapped;
                        }
                    }
                    double currentEnd = ((Number) ((o_2) handle2.getValue()).d()).doubleValue();
                    handle2.setValue(new n_2(newActiveStart, currentEnd));
                } else if (deltaPx2 < 0.0f) {
                    // Moving back is floored only at 0; the value read by d() is copied unchanged
                    // into the new n_2.
                    double newActiveStart = Math.max(((Number) ((o_2) handle2.getValue()).a()).doubleValue() - DragMath.pixelsToValue(-deltaPx2, density2, maxDuration2), 0.0d);
                    if (deltaPx2 > -snapDistance2) {
                        List nearby = new ArrayList();
                        for (Object point : (List) snapPoints2.getValue()) {
                            if (Math.abs(((Number) point).doubleValue() - newActiveStart) < snapSeconds2) {
                                nearby.add(point);
                            }
                        }
                        Double snapped = CollectionsKt.minOrNull((Iterable<Double>) nearby);
                        if (snapped != null) {
                            newActiveStart = snapped;
                        }
                    }
                    double currentEnd = ((Number) ((o_2) handle2.getValue()).d()).doubleValue();
                    handle2.setValue(new n_2(newActiveStart, currentEnd));
                }
                resultState2.setValue(AppInfo.evaluate(settings2, (o_2) handle2.getValue()));
                return Unit.INSTANCE;
            default:
                float deltaPx3 = ((Number) obj).floatValue();
                if (!Dimens.isLeftToRight()) {
                    deltaPx3 = -deltaPx3;
                }
                int density3 = this.density;
                double maxDuration3 = this.maxValue;
                float snapDistance3 = this.snapDistance;
                MutableState handle3 = (MutableState) this.valueState;
                State snapPoints3 = this.snapPoints;
                double snapSeconds3 = this.snapTolerance;
                EnvelopeCurve settings3 = this.settings;
                MutableState resultState3 = this.resultState;
                if (deltaPx3 > 0.0f) {
                    double currentEnd = ((Number) ((o_2) handle3.getValue()).d()).doubleValue();
                    // Moving forward caps the value read by d() at maxValue, while the a() value
                    // is carried over as is.
                    double newActiveEnd = Math.min(DragMath.pixelsToValue(deltaPx3, density3, maxDuration3) + currentEnd, maxDuration3);
                    if (deltaPx3 < snapDistance3) {
                        List nearby = new ArrayList();
                        for (Object point : (List) snapPoints3.getValue()) {
                            if (Math.abs(((Number) point).doubleValue() - newActiveEnd) < snapSeconds3) {
                                nearby.add(point);
                            }
                        }
                        Double snapped = CollectionsKt.minOrNull((Iterable<Double>) nearby);
                        if (snapped != null) {
                            newActiveEnd = snapped;
                        }
                    }
                    double currentStart = ((Number) ((o_2) handle3.getValue()).a()).doubleValue();
                    handle3.setValue(new n_2(currentStart, newActiveEnd));
                } else if (deltaPx3 < 0.0f) {
                    // Moving back keeps the result at least 1.5 above a(). With values 10 and 20
                    // and a converted delta of 15, it becomes max(5, 11.5) = 11.5.
                    double newActiveEnd = Math.max(Math.min(((Number) ((o_2) handle3.getValue()).d()).doubleValue(), maxDuration3) - DragMath.pixelsToValue(-deltaPx3, density3, maxDuration3),
                            ((Number) ((o_2) handle3.getValue()).a()).doubleValue() + 1.5d);
                    // The same short-drag snap as in the other branches may then replace the
                    // clamped value.
                    if (deltaPx3 > -snapDistance3) {
                        List nearby = new ArrayList();
                        for (Object point : (List) snapPoints3.getValue()) {
                            if (Math.abs(((Number) point).doubleValue() - newActiveEnd) < snapSeconds3) {
                                nearby.add(point);
                            }
                        }
                        Double snapped = CollectionsKt.minOrNull((Iterable<Double>) nearby);
                        if (snapped != null) {
                            newActiveEnd = snapped;
                        }
                    }
                    double currentStart = ((Number) ((o_2) handle3.getValue()).a()).doubleValue();
                    handle3.setValue(new n_2(currentStart, newActiveEnd));
                }
                resultState3.setValue(AppInfo.evaluate(settings3, (o_2) handle3.getValue()));
                return Unit.INSTANCE;
        }
    }
}
