// Stand-in for Realm Kotlin's storage core (the native realm file behind io.realm.kotlin.internal):
// one in-memory store per realm path, holding top-level RealmObjects by class and primary key.
// Objects are kept as they are handed in (unmanaged); writes are serialised by a lock.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

class InMemoryStore private constructor(val path: String) {
    val writeLock = ReentrantLock()
    /** Whether a realm has been opened on this store yet: the first opening writes the initial data. */
    var opened = false
    private val objects = LinkedHashMap<Class<*>, MutableList<BaseRealmObject>>()

    /**
     * This runs registerLinked first, so objects attached to stored instances outside any write
     * show up in results. The stored objects are the caller's own instances, so changing them
     * needs no write and is seen by every query at once, unlike Realm.
     */
    fun <T : BaseRealmObject> select(clazz: Class<T>, predicate: Predicate): List<T> = synchronized(objects) {
        registerLinked()
        objects.entries
            .filter { clazz.isAssignableFrom(it.key) }
            .flatMap { it.value }
            .filter { predicate.matches(it) }
            .map { clazz.cast(it) }
    }

    fun <T : BaseRealmObject> copyToStore(instance: T, updatePolicy: UpdatePolicy): T {
        require(instance is RealmObject) {
            "Only RealmObjects can be copied into a realm: ${instance.javaClass.name}"
        }
        synchronized(objects) {
            // Returns the very instance handed in, now stored, where Realm returns a new managed
            // copy and leaves the argument unmanaged.
            return store(instance, updatePolicy, IdentityHashMap()).also { relink() }
        }
    }

    /** The objects that the write under way replaced, each with the one stored under its key now. */
    private val replaced = IdentityHashMap<Any, Any>()

    /**
     * Objects added to a stored object's fields or lists after it was stored are stored too (as a
     * managed list would), unless an object with the same primary key is already stored.
     */
    private fun registerLinked() {
        val seen = IdentityHashMap<Any, Any>()
        for (stored in objects.values.flatten()) {
            seen[stored] = stored
            for (field in persistedFields(stored.javaClass)) storeLinks(field.get(stored), null, seen)
        }
    }

    /** [policy] null keeps an already stored object with the same primary key. */
    private fun <T : BaseRealmObject> store(obj: T, policy: UpdatePolicy?, seen: IdentityHashMap<Any, Any>): T {
        if (seen.containsKey(obj)) return obj
        seen[obj] = obj
        // Storing an instance again makes it valid again, whereas Realm never revives a deleted
        // object.
        markDeleted(obj, false)
        val list = objects.getOrPut(obj.javaClass) { ArrayList() }
        val keyField = primaryKeyField(obj.javaClass)
        val index = if (keyField != null) {
            val key = keyField.get(obj)
            list.indexOfFirst { it === obj || keyField.get(it) == key }
        } else {
            list.indexOfFirst { it === obj }
        }
        if (index >= 0 && list[index] !== obj) {
            if (policy == null) return obj
            if (policy == UpdatePolicy.ERROR) {
                throw IllegalArgumentException(
                    "Attempting to create an object of type '${obj.javaClass.simpleName}' with an existing primary key value '${keyField?.get(obj)}'."
                )
            }
            replaced[list.set(index, obj)] = obj
        } else if (index < 0) {
            list.add(obj)
        }
        // Linked objects, alone or in lists, are stored with their parent; embedded ones are
        // searched for links too.
        for (field in persistedFields(obj.javaClass)) {
            storeLinks(field.get(obj), policy, seen)
        }
        return obj
    }

    /**
     * Links to the objects that a write replaced lead to the ones now stored under their keys, as a
     * realm's links follow the row: one pass over the store for the whole write.
     */
    private fun relink() {
        if (replaced.isEmpty()) return
        fun current(value: Any?): Any? {
            var it = value
            while (it != null && replaced.containsKey(it)) it = replaced[it]
            return it
        }
        for (stored in objects.values.flatten()) for (field in persistedFields(stored.javaClass)) {
            val value = field.get(stored)
            if (value != null && replaced.containsKey(value)) field.set(stored, current(value))
            else if (value is io.realm.kotlin.types.RealmList<*> && value.any { it != null && replaced.containsKey(it) }) {
                @Suppress("UNCHECKED_CAST") (value as MutableList<Any?>).replaceAll(::current)
            }
        }
        replaced.clear()
    }

    private fun storeLinks(value: Any?, policy: UpdatePolicy?, seen: IdentityHashMap<Any, Any>) {
        when (value) {
            is RealmObject -> store(value, policy, seen)
            is BaseRealmObject -> if (!seen.containsKey(value)) {
                seen[value] = value
                for (field in persistedFields(value.javaClass)) storeLinks(field.get(value), policy, seen)
            }
            is Collection<*> -> value.forEach { storeLinks(it, policy, seen) }
            is Map<*, *> -> value.values.forEach { storeLinks(it, policy, seen) }
        }
    }

    /**
     * A detached deep copy of [obj] (linked and embedded objects and lists copied too, down to
     * [depth] levels of links), so that changes to it reach the store only when written.
     */
    fun <T : BaseRealmObject> detachedCopy(obj: T, depth: UInt): T = synchronized(objects) {
        // Copies any object, even one never stored or already deleted, where Realm's copyFromRealm
        // rejects unmanaged objects with IllegalArgumentException.
        @Suppress("UNCHECKED_CAST")
        copyValue(obj, depth, IdentityHashMap()) as T
    }

    private fun copyValue(value: Any?, depth: UInt, copies: IdentityHashMap<Any, Any>): Any? = when (value) {
        is BaseRealmObject -> copies[value] ?: run {
            val constructor = value.javaClass.getDeclaredConstructor().apply { isAccessible = true }
            val copy = constructor.newInstance()
            copies[value] = copy
            for (field in persistedFields(value.javaClass)) {
                val fieldValue = field.get(value)
                val linked = fieldValue is RealmObject ||
                    (fieldValue is Collection<*> && fieldValue.any { it is RealmObject })
                // At depth zero a field holding a collection of linked objects becomes null, where
                // Realm gives an empty collection. Only RealmList values are copied; other
                // collections are shared with the stored object.
                field.set(copy, if (linked && depth == 0u) null else copyValue(fieldValue, if (linked) depth - 1u else depth, copies))
            }
            copy
        }
        is io.realm.kotlin.types.RealmList<*> -> UnmanagedRealmList<Any?>().apply { value.forEach { add(copyValue(it, depth, copies)) } }
        else -> value
    }

    /** Finds the stored object with the same primary key (or the same instance). */
    fun <T : BaseRealmObject> latest(obj: T): T? = synchronized(objects) {
        val list = objects[obj.javaClass] ?: return null
        val keyField = primaryKeyField(obj.javaClass)
        @Suppress("UNCHECKED_CAST")
        (list.firstOrNull { it === obj || (keyField != null && keyField.get(it) == keyField.get(obj)) } as T?)
    }

    fun delete(obj: BaseRealmObject) = synchronized(objects) {
        // Any object whose primary key matches a stored one deletes that stored one, so an
        // unmanaged copy works here, while Realm rejects unmanaged objects with
        // IllegalArgumentException.
        val stored = latest(obj) ?: throw IllegalArgumentException("Cannot delete an object that is not stored: $obj")
        objects[obj.javaClass]?.remove(stored)
        markDeleted(stored, true)
        markDeleted(obj, true)
    }

    fun deleteAll(clazz: Class<*>?) = synchronized(objects) {
        objects.keys.filter { clazz == null || clazz.isAssignableFrom(it) }.forEach { key ->
            objects.remove(key)?.forEach { markDeleted(it, true) }
        }
    }

    /** A parsed query: terms `field == value` / `field != value` joined by AND, or TRUEPREDICATE. */
    class Predicate private constructor(private val terms: List<Term>) {
        private class Term(val field: String, val negate: Boolean, val value: Any?)

        fun matches(obj: Any): Boolean = terms.all { term ->
            val field = findField(obj.javaClass, term.field)
                ?: throw IllegalArgumentException("Invalid query: no property '${term.field}' in ${obj.javaClass.simpleName}")
            valuesEqual(field.get(obj), term.value) != term.negate
        }

        fun and(other: Predicate) = Predicate(terms + other.terms)

        companion object {
            private val termRegex = Regex("""^\s*([A-Za-z_][A-Za-z0-9_.]*)\s*(==|!=|=)\s*(.+?)\s*$""")

            fun parse(query: String, args: Array<out Any?>): Predicate {
                val text = query.trim()
                if (text.isEmpty() || text.equals("TRUEPREDICATE", ignoreCase = true)) return Predicate(emptyList())
                // Only ==, = and != joined by AND are understood. OR, comparisons, string
                // operators, SORT and LIMIT, which Realm's query language accepts, throw
                // IllegalArgumentException here.
                val terms = text.split(Regex("""\s+(?:AND|and|&&)\s+""")).map { part ->
                    val match = termRegex.matchEntire(part)
                        ?: throw IllegalArgumentException("Unsupported query: '$query'")
                    val (name, op, rawValue) = match.destructured
                    Term(name, op == "!=", literal(rawValue, args, query))
                }
                return Predicate(terms)
            }

            private fun literal(raw: String, args: Array<out Any?>, query: String): Any? = when {
                raw.startsWith("$") -> {
                    val index = raw.substring(1).toIntOrNull()
                        ?: throw IllegalArgumentException("Bad argument reference in '$query'")
                    require(index in args.indices) { "Query '$query' refers to \$$index, but ${args.size} arguments were given" }
                    args[index]
                }
                raw.length >= 2 && (raw.first() == '\'' || raw.first() == '"') && raw.last() == raw.first() ->
                    raw.substring(1, raw.length - 1)
                raw == "null" || raw == "NULL" -> null
                raw == "true" || raw == "false" -> raw.toBoolean()
                else -> raw.toLongOrNull() ?: raw.toDoubleOrNull()
                    ?: throw IllegalArgumentException("Unsupported value '$raw' in '$query'")
            }

            private fun valuesEqual(a: Any?, b: Any?): Boolean = when {
                a is Number && b is Number ->
                    if (a is Double || a is Float || b is Double || b is Float) a.toDouble() == b.toDouble()
                    else a.toLong() == b.toLong()
                else -> a == b
            }
        }
    }

    companion object {
        private val stores = ConcurrentHashMap<String, InMemoryStore>()

        /** Objects deleted from a store, held weakly and compared by identity: Realm calls them invalid. */
        private val deleted = ArrayList<WeakReference<Any>>()

        /** Records that [obj] was deleted ([isDeleted]) or stored again (not [isDeleted]). */
        fun markDeleted(obj: Any, isDeleted: Boolean) = synchronized(deleted) {
            deleted.removeAll { it.get() == null || it.get() === obj }
            if (isDeleted) deleted.add(WeakReference(obj))
            Unit
        }

        fun isDeleted(obj: Any): Boolean = synchronized(deleted) { deleted.any { it.get() === obj } }

        /** The store of the realm file at [path]; reopening the same path finds the same data. */
        fun forPath(path: String): InMemoryStore = stores.getOrPut(path) { InMemoryStore(path) }

        private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

        fun persistedFields(clazz: Class<*>): List<Field> = fieldCache.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
                .filter { !it.isAnnotationPresent(Ignore::class.java) && !it.name.endsWith("\$delegate") }
                .onEach { it.isAccessible = true }
                .toList()
        }

        fun findField(clazz: Class<*>, name: String): Field? = persistedFields(clazz).firstOrNull { it.name == name }

        fun primaryKeyField(clazz: Class<*>): Field? =
            persistedFields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
    }
}
