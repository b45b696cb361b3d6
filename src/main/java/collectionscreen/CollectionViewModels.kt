package collectionscreen

/** The collection picker's view model, under the package name the track sheets use. */
typealias CollectionViewModel = viewmodel.CollectionViewModel
