/*
 * Runs the wrapped action, then, if the second argument is non-null, converts it and passes it to
 * one of the owner's callbacks with false first. switchId chooses the path: 0 reads the argument
 * as an AudioCollection and feeds updateJob, and any other value reads it as a Media.Audio and
 * feeds loadJob. Both paths return Unit.
 */
package app.audio

import app.convert.Converters
import app.settings.SettingsRepository
import app.settings.SettingsSnapshot
import app.util.LazyProperty
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class UpdateHandler(
    val action: Function2<Any, Any?, Any?>,
    val owner: AudioRepository,
    val switchId: Int
) : Function2<Any, Any?, Any?> {

    override fun invoke(mediaItem: Any, collection: Any?): Any? {
        // The first argument must be a SettingsRepository, or this cast throws before the action
        // runs.
        val baseUrl = mediaItem as SettingsRepository
        when (switchId) {
            0 -> {
                val audioCollection = collection as AudioCollection?
                action.invoke(baseUrl, audioCollection)
                if (audioCollection != null) {
                    val firstReader = owner
                    val _result = firstReader.updateJob
                    if (_result != null) {
                        // The conversion uses the owner's realm and runs only when updateJob is
                        // set.
                        val _result_1 = Converters.convert(audioCollection, firstReader.database.realm())
                        _result.invoke(false, _result_1)
                    }
                }
                return Unit
            }

            else -> {
                val mediaItemInner = collection
                action.invoke(baseUrl, mediaItemInner as Media.Audio?)
                if (mediaItemInner != null) {
                    val firstReader = owner
                    val _result = firstReader.loadJob
                    if (_result != null) {
                        // The settings snapshot is read only when loadJob is set, and the
                        // converter uses it.
                        val settings = (firstReader.localSource.getSettingsProperty() as LazyProperty<*>).getValue() as SettingsSnapshot
                        val _result_1 = Converters.convert(mediaItemInner, settings)
                        _result.invoke(false, _result_1)
                    }
                }
                return Unit
            }
        }
    }
}
