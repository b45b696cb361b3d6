/*
 * A settings read takes its default in and hands back its value through a callback.
 */
package requests

/** What a settings request reads: the value given when the setting is not stored. */
class RequestOptions(val defaultValue: Any?)

/** Gets the value that a settings request read. */
fun interface RequestCallback {
    fun onResult(value: Any?)
}
