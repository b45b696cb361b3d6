/*
 * Value type pairing a MutableState with a DerivedState. equals and hashCode both depend on the
 * two fields, and toString prints them.
 */
package app.effects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DerivedState;

public final class DerivedStatePair {
    public final DerivedState derivedState;
    public final MutableState mutableState;

    public DerivedStatePair(MutableState mutableState, DerivedState derivedState) {
        this.mutableState = mutableState;
        this.derivedState = derivedState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DerivedStatePair)) {
            return false;
        }
        DerivedStatePair derivedStatePair = (DerivedStatePair) obj;
        // Both fields must be non-null, because equals and hashCode call methods on each of them.
        return this.mutableState.equals(derivedStatePair.mutableState) && this.derivedState.equals(derivedStatePair.derivedState);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as mutableState times 31 plus derivedState; for example, hashes
        // 2 and 5 give 67.
        return this.derivedState.hashCode() + (this.mutableState.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DerivedState(mutableState=" + this.mutableState + ", derivedState=" + this.derivedState + ")";
    }
}
