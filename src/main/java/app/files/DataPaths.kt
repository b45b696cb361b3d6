package app.files

import app.core.AppContext

/** The app's data directory (files, preferences, databases). */
fun dataDirectoryPath(): String = AppContext.get().applicationInfo.dataDir
