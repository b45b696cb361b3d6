package app.audio.browse

/** The home screen's view model, under the package name the playlist screens use. */
typealias AudioCollectionViewModel = app.audio.collection.AudioCollectionViewModel
