package app.playback

// The stores that app/audio/jobs/PlayerActions.java hands out (getPlaybackStats, getRepeatState,
// getShuffleState). The first commit holds them under no name and no compiled file calls a member
// of them, so they are written as bare types.

/** The player's playback statistics store. */
interface PlaybackStats

/** The player's repeat state store. */
interface RepeatState

/** The player's shuffle state store. */
interface ShuffleState
