package j9

// The home screen's view model under the name the decompiled Kotlin uses: its persisted
// properties are the view mode (Q(), pref "1d") and the filter list's intro flag (pref "1h").
typealias n_2 = app.audio.collection.AudioCollectionViewModel
