// Stand-in for Realm Kotlin's object helpers (io.realm.kotlin.ext, RealmObjectExt): isValid.
package io.realm.kotlin.ext

import io.realm.kotlin.internal.InMemoryStore
import io.realm.kotlin.types.BaseRealmObject

/**
 * Whether the object may still be used: false once it was deleted from a realm. Objects that were
 * never stored are unmanaged, and those are always valid.
 */
fun BaseRealmObject.isValid(): Boolean = !InMemoryStore.isDeleted(this)
