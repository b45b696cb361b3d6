package app.actions

import app.media.SaveCallback

/** Saves [source] into the music folder under [name] (SaveToGalleryCoroutine) and tells [onSaved] how it went. */
suspend fun saveToGallery(source: StoragePath, name: String, onSaved: SaveCallback) =
    SaveToGalleryCoroutine(source, name, onSaved)()
