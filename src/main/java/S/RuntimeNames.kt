/*
 * Exposes Compose runtime values and calls under names that Java can reach statically; each member
 * only forwards.
 */
package S

/** Composer.Empty, the value of a slot that holds nothing yet. */
object Composers {
    /**
     * The same object as Composer.Empty, so reference comparisons against it match what
     * rememberedValue returns for an empty slot.
     */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

/** Updater.set (d_2.Z) and derivedStateOf under the readable names the export dialog uses. */
object RuntimeHelpers {
    @JvmStatic fun setNodeValue(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) = d_2.Z(composer, value, setter)

    @JvmStatic fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
