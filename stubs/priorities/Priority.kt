// Stand-in for Google's datatransport event priority (the Firebase transport's Priority) under the
// name the decompiled event store uses.
package priorities

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
