package app.state

/**
 * What the home's toolbar hands the mini player (AudioScreenContent's default kind) as its state. The first
 * commit's maker of it, the 5-argument MiniPlayer of CurrentAudioSection, waits with the filter panel
 * in PaddingModifiersParts; the mini player reads none of its members.
 */
class MiniPlayerState
