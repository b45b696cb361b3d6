package app.labels

import app.resources.ComposeResources

/** The buttons' labels under the name that the player's button bodies read them by. */
object ButtonLabels {
    /** The label of the emphasis-coloured button: the resources' emphasisButtonLabel. */
    val emphasisLabel get() = ComposeResources.emphasisButtonLabel
}
