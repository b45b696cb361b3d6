package app.audioplaylist

import app.media2.AppSettings

internal class AudioCollectionLoader(
  private val collectionId: String,
  private val viewModel: AudioPlaylistViewModel,
) {
  /**
   * Reselects the collection only if it is still current, so a late load cannot override a newer
   * choice.
   */
  suspend operator fun invoke() {
    // Only reload when the requested collection is still the current one.
    if (AppSettings.getInstance().currentCollection.value.id != collectionId) {
      return
    }
    // A lookup that finds nothing leaves the current selection as it is.
    viewModel.collectionLoader.find(collectionId)?.let { AppSettings.getInstance().select(it) }
  }
}
