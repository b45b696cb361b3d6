package app.audio.actions

/**
 * What the filter preview button (AudioPlayerContent kind 1) launches its click in: FilterLaunchAction
 * takes it as the coroutine scope that startPlayback runs in.
 */
typealias AudioActions = kotlinx.coroutines.CoroutineScope
