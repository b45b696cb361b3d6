/*
 * An Entry holds only its Key, which pairs a provided class with an optional scope object.
 */
package entries

import kotlin.reflect.KClass

/** One registered definition of a session: the type it provides and the scope it lives in. */
class Entry<T>(val key: Key) {
    class Key(val type: KClass<*>, val scope: Any?)
}
