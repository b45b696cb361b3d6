// Compile-only stand-in for Realm Kotlin's managed-object reference
// (io.realm.kotlin.internal.RealmObjectReference). Objects in the in-memory store stay unmanaged,
// so none is ever made.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper

class RealmObjectReference<T>(val className: String, val objectPointer: LongPointerWrapper<*>)
