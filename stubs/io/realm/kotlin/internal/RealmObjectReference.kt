// Compile-only stand-in for Realm Kotlin's managed-object reference
// (io.realm.kotlin.internal.RealmObjectReference). Objects in the in-memory store stay unmanaged,
// so none is ever made.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper

class RealmObjectReference<T>(val className: String, val objectPointer: LongPointerWrapper<*>) {
    /** The realm's mediator; the decompiled accessors also call it realm. */
    val mediator: Mediator get() = unmanaged()
    val realm: Mediator get() = mediator

    /** The realm version that owns the object; the decompiled accessors also call it reference and objectSchema. */
    val owner: RealmReference get() = unmanaged()
    val reference: RealmReference get() = owner
    val objectSchema: RealmReference get() = owner

    val pointer: LongPointerWrapper<*> get() = objectPointer

    /**
     * These throw instead of checking the object, as Realm's reference would.
     */
    fun checkValid(): Unit = unmanaged()
    fun checkNotClosed(): Unit = unmanaged()
}
