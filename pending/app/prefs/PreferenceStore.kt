package app.prefs

import app.actions.BackupPaths
import app.ads.sdk.BaseApplication
import app.playlist.editor.AppInfo
import java.io.File
import navigation.AppNavigator
import platform.AppContext
import sharedprefs.PrefsEditor
import sharedprefs.PrefsSource
import storage.StorageDirs
import wrappers.ElementWrapper

class PreferenceStore {

    val prefs: ElementWrapper

    init {
        val backupPath = PreferenceMigration.backupPath

        val application = AppContext.application()
        var store = ElementWrapper(application)

        // A missing "m" means migrateBackup has not yet marked the migration done, so the old
        // bu.xml text is copied to the backup path first.
        if (store.read("m") == null) {
            val oldPath = BackupPaths.directory
            val oldFile = File(StorageDirs.directoryPath(), "bu.xml")
            // A blank old file is skipped so it cannot overwrite the new backup with empty text.
            if (oldFile.exists() && !oldFile.readText().isBlank()) {
                val newFile = File(PreferenceMigration.backupPath.value)
                newFile.writeText(oldFile.readText())
            }
            // Recreated after the backup has been restored
            store = ElementWrapper(AppContext.application())
        }
        prefs = store
    }

    fun remove(key: String) {
        val providerState = AppInfo.providerState
        AppNavigator.launch(BaseApplication.getPrimaryLazyValue()) {
            // Each call builds and commits its own editor inside the launched block, so writes are
            // never batched together.
            val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
            editor.remove(key)
            editor.commit()
        }
    }

    fun putInt(i: Int, key: String?) {
        val providerState = AppInfo.providerState
        AppNavigator.launch(BaseApplication.getPrimaryLazyValue(), SaveIntCoroutine(this, key, i, null))
    }

    fun putString(key: String?, value: String) {
        val providerState = AppInfo.providerState
        AppNavigator.launch(BaseApplication.getPrimaryLazyValue()) {
            val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
            editor.putString(key, value)
            editor.commit()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        val providerState = AppInfo.providerState
        AppNavigator.launch(BaseApplication.getPrimaryLazyValue()) {
            val editor = (prefs.sharedPreferences as PrefsSource).edit() as PrefsEditor
            editor.putBoolean(key, value)
            editor.commit()
        }
    }
}
