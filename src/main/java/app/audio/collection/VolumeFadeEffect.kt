/*
 * Tracks toolbar collapse progress across recompositions in three float refs and snaps the view
 * model's toolbarExpanded flag when the progress moves. customVolume keeps the last progress that
 * differed from the current one. The flag is set only while the list's snapshotState is 0 and the
 * view model is not loading.
 */
package app.audio.collection

import androidx.compose.runtime.Composable
import app.ui2.LazyListSnapshot
import app.ui2.ToolbarStateHolder
import kotlin.jvm.internal.Ref

@Composable
fun VolumeFadeEffect(previousVolume: Ref.FloatRef, customVolume: Ref.FloatRef, audioVolume: Ref.FloatRef, player: ToolbarStateHolder, mediaController: LazyListSnapshot, viewModel: AudioCollectionViewModel) {
    previousVolume.element = customVolume.element
    customVolume.element = if (audioVolume.element == customVolume.element) customVolume.element else audioVolume.element
    audioVolume.element = player.toolbarState.progress()
    if (audioVolume.element == customVolume.element) {
        customVolume.element = previousVolume.element
    }

    val player2 = viewModel
    // The flag is first reset to null and is set to true or false only when the progress moved in
    // this pass.
    if (mediaController.snapshotState.value == 0) {
        player2.toolbarExpanded.value = null
        val fadeOut = audioVolume.element
        val targetVolume = customVolume.element
        // For example, if progress falls from 0.6 to 0.4, then 0.4 < 0.6 and it is not 0, so the
        // toolbar is marked collapsed and both refs reset to 0. A rise from 0.4 to 0.7 instead
        // marks it expanded and sets both refs to 1.
        if (fadeOut < targetVolume && fadeOut != 0.0f && !player2.isLoading.value) {
            player2.toolbarExpanded.value = false
            customVolume.element = 0.0f
            previousVolume.element = 0.0f
        } else if (fadeOut > customVolume.element && fadeOut != 1.0f && !player2.isLoading.value) {
            player2.toolbarExpanded.value = true
            customVolume.element = 1.0f
            previousVolume.element = 1.0f
        }
    }
}
