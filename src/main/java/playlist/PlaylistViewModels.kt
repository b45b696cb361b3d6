package playlist

/** The playlists' view model, under the package name the create-playlist action uses. */
typealias PlaylistViewModel = viewmodel.PlaylistViewModel
