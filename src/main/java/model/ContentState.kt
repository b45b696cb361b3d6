package model

/** The load status of a list's content (Loading, Loaded), under the name the collection sheets use. */
typealias ContentState = loading.ContentState
