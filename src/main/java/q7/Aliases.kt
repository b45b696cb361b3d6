/*
 * Names kotlinx.coroutines' CoroutineScope A_2 for callers in package q7.
 */
package q7

typealias A_2 = kotlinx.coroutines.CoroutineScope
