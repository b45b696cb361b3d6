/*
 * Holds the shared structural equality policy in q; instances print as Empty.
 */
package S;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The type of the empty-slot marker l_2.a; q is the structural equality policy of mutable state. */
public final class S_2 {
    public static final SnapshotMutationPolicy q = SnapshotStateKt.structuralEqualityPolicy();

    /**
     * Package-private, so only code in package S can create a marker instance.
     */
    S_2() {}

    @Override
    public String toString() { return "Empty"; }
}
