// Stand-in for Realm Kotlin's internal model-object interface (io.realm.kotlin.internal
// RealmObjectInternal), which the compiler plugin adds to model classes; named by the first-commit
// code as a cast target. Objects stay unmanaged: no reference.
package io.realm.kotlin.internal

import io.realm.kotlin.types.BaseRealmObject

interface RealmObjectInternal : BaseRealmObject {
    /**
     * Always null, so every object counts as unmanaged.
     */
    val io_realm_kotlin_objectReference: RealmObjectReference<*>? get() = null
}
