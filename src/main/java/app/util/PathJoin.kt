/*
 * Both forms use File's two-argument constructor; the extension takes the base as its receiver.
 */
package app.util

import java.io.File

/** Joins a folder and a name with one separator between them: "/a/" and "b" give "/a/b". */
fun joinPath(base: String, name: String): String = File(base, name).path

@JvmName("joinPathTo")
fun String.joinPath(name: String): String = joinPath(this, name)
