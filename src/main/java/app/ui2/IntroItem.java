/*
 * Value type with final fields holding two packed longs, a text and a click callback, plus a Rect
 * computed once from the two longs by LayoutStates.of in the constructor. equals, hashCode and
 * toString cover the four constructor values only; leaving out the Rect stays consistent because
 * it is derived from fields that are compared.
 */
package app.ui2;

import androidx.compose.ui.geometry.Rect;
import geometry.OffsetValue;
import geometry.SizeValue;
import strings.StringHashing;
import numbers.LongHashing;
import layoutstate.LayoutStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroItem {
    public final long createTimestamp;
    public final long firstPointer;
    public final String energyRatio;
    public final Function0<Unit> sendEnergyUpdate;
    public final Rect sendInitialState;

    public IntroItem(long firstPointer, long createTimestamp, String energyRatio, Function0<Unit> sendEnergyUpdate) {
        this.firstPointer = firstPointer;
        this.createTimestamp = createTimestamp;
        this.energyRatio = energyRatio;
        this.sendEnergyUpdate = sendEnergyUpdate;
        this.sendInitialState = LayoutStates.of(firstPointer, createTimestamp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroItem)) {
            return false;
        }
        IntroItem introItem = (IntroItem) other;
        // Packed longs are compared through OffsetValue and SizeValue rather than by ==, and the
        // callback by its own equals; a null energyRatio on this side throws NullPointerException
        // here.
        return OffsetValue.equalsPacked(this.firstPointer, introItem.firstPointer) && SizeValue.equalsPacked(this.createTimestamp, introItem.createTimestamp) && this.energyRatio.equals(introItem.energyRatio) && this.sendEnergyUpdate.equals(introItem.sendEnergyUpdate);
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right with 31 as multiplier: firstPointer's hash times 31,
        // folded with createTimestamp, then with energyRatio, and the callback's hash added last.
        int hash = StringHashing.combine(LongHashing.combine(Long.hashCode(this.firstPointer) * 31, 31, this.createTimestamp), 31, this.energyRatio);
        return this.sendEnergyUpdate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "IntroItem(offset=" + OffsetValue.toStringPacked(this.firstPointer) + ", size=" + SizeValue.toStringPacked(this.createTimestamp) + ", introText=" + this.energyRatio + ", onClick=" + this.sendEnergyUpdate + ')';
    }
}
