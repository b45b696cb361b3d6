/*
 * As a fun interface, any lambda taking a route string can implement it.
 */
package navigation

/** Navigates to a route of the current navigation host. */
fun interface Navigator {
    fun navigate(route: String)
}
