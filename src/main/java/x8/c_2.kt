// Invented facade name x8.c_2; Z is the app's string of a confirm button's label.
package x8

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/**
 * Z returns the resource, not its text, looking up the shared "save" string on each call; whoever
 * composes the label resolves its text later.
 */
object c_2 {
    /**
     * The label of the "save filter as" dialog's confirm button (FilterDialogLambda kind 0), to which
     * S5.a_2.Q's suffix is appended. The first commit does not say which string it is; save is
     * chosen, the action the button runs.
     */
    @JvmStatic
    fun Z(): StringResource = SharedRes.string("save")
}
