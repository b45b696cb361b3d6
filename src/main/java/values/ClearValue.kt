/*
 * Reads l7.g_2.m once, when ClearValue is first used, and holds that value.
 */
package values

/** The value a reset (ActionRunner 18) puts back as the destinations: the empty list. */
object ClearValue {
    val DEFAULT = l7.g_2.m
}
