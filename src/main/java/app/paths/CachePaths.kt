package app.paths

import app.core.AppContext

/** The app's cache directory. */
fun cacheDirectoryPath(): String = AppContext.get().cacheDir.absolutePath
