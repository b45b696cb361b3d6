package app.grouping

/**
 * The view model whose class holds the lists' grouping (its companion's groupingStrategy) and
 * that the playlist screen builds: the home screen's view model.
 */
typealias GroupingViewModel = app.audio.collection.AudioCollectionViewModel
