/*
 * Lets package result name AndroidX's ActivityResult by its simple name.
 */
package result

typealias ActivityResult = androidx.activity.result.ActivityResult
