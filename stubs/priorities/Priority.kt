// Stand-in for Google datatransport's event priority (not served) under the name the decompiled code gives it.
package priorities

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
