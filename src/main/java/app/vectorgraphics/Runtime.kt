/*
 * Gives Compose runtime types and snapshot policies the names this package uses. StateDefaults
 * creates the policy instances, and EmptyMarker, StateMarker and StatePolicies only point at them,
 * so every name shares the same objects. animatable keeps a remembered Dp target and reads an
 * animation toward it through an AnimatedOffset.
 */
package app.vectorgraphics

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.dp

// The runtime under the names the decompiled Kotlin of this package uses.
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope
/** Remembered states as BackgroundKt's remember helpers (and LaunchOnce's launched flag) hand them out. */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
typealias FloatState = androidx.compose.runtime.MutableFloatState
typealias LongState = androidx.compose.runtime.MutableLongState

/** Composer.Empty, the value of a slot that holds nothing yet (as rememberedValue() returns it). */
object ComposerCompanion {
    /**
     * Empty, empty and EMPTY are one object, the runtime's slot marker, so identity checks against
     * any of them agree.
     */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = Empty
    @JvmField val EMPTY: Any = Empty
}

/** The snapshot mutation policies and the empty slot marker. */
object StateDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    /**
     * Under the structural policy, writing a value equal by equals() to the current one does not
     * count as a change.
     */
    @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralPolicy
    @JvmField val StructuralEquality: SnapshotMutationPolicy<Any?> = structuralPolicy
    /**
     * Under the referential policy, only a different instance counts as a change.
     */
    @JvmField val referentialPolicy: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
    /**
     * Under this policy every write counts as a change, even of the same value.
     */
    @JvmField val eventPolicy: SnapshotMutationPolicy<Any?> = neverEqualPolicy()

    /** An offset of [initial] dp that animates to each target set on it (FilterSetRenderer's card). */
    @androidx.compose.runtime.Composable
    fun animatable(initial: Int): AnimatedOffset {
        // The target survives recomposition because it is remembered. Setting its value makes the
        // next composition hand animateDpAsState a new goal.
        val target = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(initial.dp) }
        // Runs on every composition and animates from its current value to target.value, e.g. from
        // 0 dp toward 40 dp after target is set to 40.
        val animated = androidx.compose.animation.core.animateDpAsState(target.value)
        // Remembered with no keys, so a later initial is ignored and the first target and animated
        // states stay in the object.
        return androidx.compose.runtime.remember { AnimatedOffset(initial.dp, target, animated) }
    }
}

/** An animated offset read by delegation: it animates from where it is to [target]. */
class AnimatedOffset(
    val initial: androidx.compose.ui.unit.Dp,
    val target: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>,
    private val animated: androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>,
) {
    /**
     * A property delegated to this reads the animated value, not the target, so reads during the
     * animation give the dp in between.
     */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): androidx.compose.ui.unit.Dp = animated.value
}

/** The snapshot mutation policies under the other name the decompiled code gives them. */
object EmptyMarker {
    /**
     * All four fields point at StateDefaults' instances, so they compare identical to the policies
     * there.
     */
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = StateDefaults.structuralPolicy
    @JvmField val stateDefaults: SnapshotMutationPolicy<Any?> = StateDefaults.structuralPolicy
    @JvmField val mutationPolicy: SnapshotMutationPolicy<Any?> = StateDefaults.structuralPolicy
    @JvmField val referentialPolicy: SnapshotMutationPolicy<Any?> = StateDefaults.referentialPolicy
}

/** A mutable state whose callers read and write its value untyped. */
typealias MediaStateFlow = androidx.compose.runtime.MutableState<Any?>

/** The structural equality policy under the name PassFilterAction gives it. */
object StateMarker {
    // The same instance as StateDefaults.structuralPolicy.
    @JvmField val structural: SnapshotMutationPolicy<Any?> = StateDefaults.structuralPolicy
}
