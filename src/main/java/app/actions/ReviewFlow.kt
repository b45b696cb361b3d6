package app.actions

import app.ui3.RatingPrefs

/**
 * After the feedback prompt (ActionRunner 25, then 29): the in-app review flow
 * (RatingPrefs.launchAction); [onDone] runs once it is over.
 */
fun app.strings.CollectionCard.register(onDone: Function0<*>) = RatingPrefs.launchAction(onDone)
