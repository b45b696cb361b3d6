// Stand-in for Firebase's LibraryVersion (a library name and its version for the user agent)
// under the name the decompiled component code uses.
package versions

class LibraryVersion(val libraryName: String, val version: String)
