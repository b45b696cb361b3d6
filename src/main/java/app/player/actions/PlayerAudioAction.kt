/*
 * When invoked, plays one audio, handing the player a ChainedAction built from EmptyAction's unit
 * action and a new PendingSubmitter. The kind argument is not stored.
 */
package app.player.actions

import app.audio.jobs.PlayerActions
import app.audio.ui3.ChainedAction
import app.audio5.EmptyAction
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.Media.Audio

/** A preview row's tap (AudioItemContent kind 3, built with kind 17): [player] plays [audio]. */
@Suppress("UNUSED_PARAMETER")
class PlayerAudioAction(kind: Int, private val player: PlayerActions, private val audio: Audio) : () -> Unit {
    override fun invoke() {
        player.playAudio(audio, ChainedAction(EmptyAction.UNIT_ACTION, PendingSubmitter(), 0))
    }
}
