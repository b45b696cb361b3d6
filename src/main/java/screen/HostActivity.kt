/*
 * HostActivity is android.app.Activity itself, so any Activity can be passed.
 */
package screen

typealias HostActivity = android.app.Activity
