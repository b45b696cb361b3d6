/*
 * Static node-update entry points for Java; Updater is another name for Updaters.
 */
package runtime

import androidx.compose.runtime.Composer

/** Updater.set / update: writes a value to the current node through its setter when it changed (S.d_2.Z). */
object Updaters {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = S.d_2.Z(composer, value, setter)
    /**
     * Same call and same arguments as set, so the two behave alike.
     */
    @JvmStatic fun update(composer: Composer, value: Any?, setter: Function2<*, *, *>) = S.d_2.Z(composer, value, setter)
}

typealias Updater = Updaters
