/*
 * Wraps the application's settings in an ElementWrapper. When the "m" flag is missing, it first
 * copies a non-blank bu.xml file to the backup path and then reopens the store. Typed reads go
 * straight to the wrapper's getters. Writes are launched through AppNavigator on AppInfo's scope,
 * so a put or remove may return before the value is stored.
 */
package app.prefs

import app.actions.BackupPaths
import app.playlist.editor.AppInfo
import java.io.File
import navigation.AppNavigator
import platform.AppContext
import sharedprefs.PrefsEditor
import sharedprefs.PrefsSource
import storage.StorageDirs

class PreferenceStore {

    val prefs: ElementWrapper

    init {
        val backupPath = PreferenceMigration.backupPath

        val application = AppContext.application()
        var store = ElementWrapper(application)

        // A missing "m" means the migration flag was never written, so any saved bu.xml content is
        // copied over the file at the backup path.
        if (store.read("m") == null) {
            val oldPath = BackupPaths.directory
            val oldFile = File(StorageDirs.directoryPath(), "bu.xml")
            // A missing or blank bu.xml leaves the backup path untouched.
            if (oldFile.exists() && !oldFile.readText().isBlank()) {
                val newFile = File(PreferenceMigration.backupPath.value)
                newFile.writeText(oldFile.readText())
            }
            // Recreated after the backup has been restored
            store = ElementWrapper(AppContext.application())
        }
        prefs = store
    }

    // The same settings under the other names its callers use.
    @JvmField
    val wrapper: ElementWrapper = prefs
    val store: ElementWrapper get() = prefs
    val storage: ElementWrapper get() = prefs
    val settings: ElementWrapper get() = prefs

    /**
     * Dispatches on the reified type to the matching getter. Any other type goes through read. The
     * result is then cast to T?, so a stored value of an unrelated class throws
     * ClassCastException.
     */
    inline fun <reified T> get(key: String): T? = when (T::class) {
        Int::class -> prefs.getIntOrNull(key)
        Long::class -> prefs.getLongOrNull(key)
        Float::class -> prefs.getFloatOrNull(key)
        Double::class -> prefs.getDoubleOrNull(key)
        String::class -> prefs.getStringOrNull(key)
        Boolean::class -> prefs.getBooleanOrNull(key)
        ByteArray::class -> prefs.getBytesOrNull(key)
        else -> prefs.read(key)
    } as T?

    fun getLong(key: String): Long? = prefs.getLongOrNull(key)

    /** Stores [value] under [key] with the writer for its type; null removes the key. */
    fun put(value: Any?, key: String) {
        // Int, String and Boolean go to their own writers. Long and Float are written with their
        // native editor calls, and any other type is stored as its toString text.
        when (value) {
            null -> remove(key)
            is Int -> putInt(value, key)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            else -> AppNavigator.launch(AppInfo.scope()) {
                val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
                when (value) {
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Double -> editor.putLong(key, value.toRawBits())
                    else -> editor.putString(key, value.toString())
                }
                // Each launched block opens its own editor and commits it, so two puts issued back
                // to back become two separate commits.
                editor.commit()
            }
        }
    }

    fun remove(key: String) {
        val providerState = AppInfo.scope()
        AppNavigator.launch(providerState) {
            val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
            editor.remove(key)
            editor.commit()
        }
    }

    fun putInt(i: Int, key: String?) {
        val providerState = AppInfo.scope()
        // Unlike the other writers, the int write is handed to SaveIntCoroutine rather than to an
        // inline block.
        AppNavigator.launch(providerState, SaveIntCoroutine(this, key, i, null))
    }

    /**
     * The key may be null here, and it is passed to the editor as it is.
     */
    fun putString(key: String?, value: String) {
        val providerState = AppInfo.scope()
        AppNavigator.launch(providerState) {
            val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
            editor.putString(key, value)
            editor.commit()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        val providerState = AppInfo.scope()
        AppNavigator.launch(providerState) {
            val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
            editor.putBoolean(key, value)
            editor.commit()
        }
    }
}
