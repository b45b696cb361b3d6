/*
 * Loads the label through the package manager on every call; nothing is cached.
 */
package util

import app.core.AppContext

/** The application's label as the launcher shows it. */
fun appName(): String {
    val context = AppContext.get()
    return context.applicationInfo.loadLabel(context.packageManager).toString()
}
