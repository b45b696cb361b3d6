package playback

/** The player's view model under the name the lyrics panel uses (the lyrics card's LyricsScreenModel). */
typealias PlaybackViewModel = app.media.AudioPlayerViewModel
