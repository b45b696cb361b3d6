package collection

import app.ui3.RatingPrefs

/** After the feedback prompt (ActionRunner 25, then 29): the in-app review flow; [onDone] runs once it is over. */
object CollectionCard {
    fun register(onDone: Function0<*>) = RatingPrefs.launchAction(onDone)
}
