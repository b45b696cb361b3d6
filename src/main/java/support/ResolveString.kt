/*
 * Lets suspending code outside composition read a resource's text through getString.
 */
package support

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

suspend fun StringResource.resolveString(): String = getString(this)
