/*
 * Six empty classes with no members, and a one-method callback taking a Boolean.
 */
package media

class MediaLoader
class MediaUpdater
class MediaCache
class MediaResolver
class MediaIndexer
class MediaSorter

/** Told the result of a media operation (true when it went through). */
fun interface MediaCallback {
    fun invoke(done: Boolean)
}
