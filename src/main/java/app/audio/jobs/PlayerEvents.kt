package app.audio.jobs

import channel.Submitter

/** The player's one-shot events for the screen to collect; 1: a filter apply found too few credits. */
object PlayerEvents {
    val events = Submitter(0)
}
