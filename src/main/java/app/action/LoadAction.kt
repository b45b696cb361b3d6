/*
 * Declares a one-method functional interface, usable as a Kotlin lambda, for delivering an
 * optional AudioCollection.
 */
package app.action

import re.solace.solacesdk.content.model.AudioCollection

/** Told the collection that a load found (null when there is none). */
fun interface LoadAction {
    fun invoke(collection: AudioCollection?)
}
