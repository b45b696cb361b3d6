package viewmodels

/** The playlists' view model, under the package name the track sheets use. */
typealias PlaylistViewModel = viewmodel.PlaylistViewModel
