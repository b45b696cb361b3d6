// Stand-in for Realm Kotlin's internal model-object interface (io.realm.kotlin.internal
// RealmObjectInternal), which the compiler plugin adds to model classes; named by the first-commit
// code only as a cast target.
package io.realm.kotlin.internal

import io.realm.kotlin.types.BaseRealmObject

interface RealmObjectInternal : BaseRealmObject
