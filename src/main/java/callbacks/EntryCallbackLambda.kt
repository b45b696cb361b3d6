/*
 * Ignores the tap position and runs the entry's sendEnergyUpdate. The entry's value must be an
 * IntroItem, or the cast throws.
 */
package callbacks

import app.ui2.IntroItem

/** A tap on the intro overlay (kind 22): runs the click action of the intro item shown. */
class EntryCallbackLambda(private val entry: Map.Entry<*, *>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        (entry.value as IntroItem).sendEnergyUpdate.invoke()
    }
}
