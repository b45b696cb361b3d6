package app.audio4

/**
 * What `AudioSessionHost.getProgress` hands out: the player session's progress store. No
 * first-commit code calls a member of it, so it is a bare type.
 */
interface PlaybackProgress
