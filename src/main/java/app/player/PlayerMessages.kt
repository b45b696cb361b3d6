package app.player

/** The player's messages: the same resource holder that the playlist editor reads them from. */
typealias PlayerMessages = app.playlist.editor.PlaylistEditorResources
