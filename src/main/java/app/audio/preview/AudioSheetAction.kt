package app.audio.preview

/** The preview row's sheet opener, (kind, sheet state, audio) like the metadata button's: the same class. */
typealias AudioSheetAction = app.audio.metadata.MetadataSheetAction
