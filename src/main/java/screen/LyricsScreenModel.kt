package screen

/** The lyrics view's model: the player's view model (OnlineAudioCheckCoroutine searches through it). */
typealias LyricsScreenModel = app.media.AudioPlayerViewModel
