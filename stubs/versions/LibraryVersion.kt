// Stand-in for Firebase's library-version entry (firebase-common, not served) under the name the decompiled code gives it.
package versions

/** One name/version pair of the app's user-agent data. */
data class LibraryVersion(val libraryName: String, val version: String)
