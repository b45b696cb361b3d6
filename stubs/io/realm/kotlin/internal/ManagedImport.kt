// Compile-only stand-ins for Realm Kotlin's internals that import objects into a live realm and fill
// managed collections (io.realm.kotlin.internal: Mediator, RealmReference, LiveRealmReference,
// copyToRealm, managedRealmSet, the collection operators' addAll with import, RealmAnyImpl). The
// in-memory store keeps every object unmanaged, so the first-commit accessors that name these are
// never run; the managed paths throw if they are reached.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KClass

/**
 * Each managed path here throws, where Realm would import objects or wrap native collections.
 */
internal fun unmanaged(): Nothing =
    throw UnsupportedOperationException("the in-memory store holds no managed objects")

/** The realm's schema mediator. */
interface Mediator

/** A version of a realm; [asValidLiveRealmReference] is the live one that writes go to. */
interface RealmReference {
    fun asValidLiveRealmReference(): LiveRealmReference

    /** The same live reference under the names the decompiled accessors call it by. */
    fun asLiveReference(): LiveRealmReference = asValidLiveRealmReference()
    fun classInfo(): LiveRealmReference = asValidLiveRealmReference()
}

interface LiveRealmReference : RealmReference

/** Copies an unmanaged object into the live realm; [cache] maps each object to its copy. */
fun <T : BaseRealmObject> copyToRealm(
    mediator: Mediator,
    realmReference: LiveRealmReference,
    element: T,
    updatePolicy: UpdatePolicy,
    cache: MutableMap<*, *>
): T = unmanaged()

/** The managed set behind a native set pointer. */
fun <E> managedRealmSet(mediator: Mediator, realmReference: RealmReference, nativePointer: LongPointerWrapper<*>): MutableSet<E> =
    unmanaged()

/** The managed list behind a native list pointer. */
fun <E> managedRealmList(mediator: Mediator, realmReference: RealmReference, nativePointer: LongPointerWrapper<*>): MutableList<E> =
    unmanaged()

/** A managed collection's addAll, importing unmanaged objects under [updatePolicy]. */
fun <E> MutableCollection<E>.addAllWithImport(elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
    unmanaged()

/** A managed list's insertAll at [index], importing unmanaged objects under [updatePolicy]. */
fun <E> MutableList<E>.insertAllWithImport(index: Int, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
    unmanaged()

/** A RealmAny holding [value] of [type]. */
class RealmAnyImpl(override val type: RealmAny.Type, private val value: Any?) : RealmAny {
    // A mismatched type throws ClassCastException here, not Realm's IllegalStateException.
    override fun <T : BaseRealmObject> asRealmObject(clazz: KClass<T>): T = clazz.javaObjectType.cast(value)

    @Suppress("UNCHECKED_CAST")
    fun asList(): RealmList<RealmAny?> = value as RealmList<RealmAny?>

    @Suppress("UNCHECKED_CAST")
    fun asSet(): Set<RealmAny?> = value as Set<RealmAny?>

    @Suppress("UNCHECKED_CAST")
    fun asCollection(): Collection<RealmAny?> = value as Collection<RealmAny?>
}
