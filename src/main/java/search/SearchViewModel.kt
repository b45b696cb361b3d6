package search

/** The home's view model under the name its search toolbar (MediaScreenLambda kind 12) uses. */
typealias SearchViewModel = app.audio.collection.AudioCollectionViewModel
