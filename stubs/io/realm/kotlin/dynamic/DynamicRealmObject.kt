// Stand-in for Realm Kotlin's dynamic object types (io.realm.kotlin.dynamic): named by the
// first-commit code only as class literals; the in-memory store has no dynamic API.
package io.realm.kotlin.dynamic

import io.realm.kotlin.types.BaseRealmObject

/**
 * Lacks Realm's by-name property getters.
 */
interface DynamicRealmObject : BaseRealmObject

interface DynamicMutableRealmObject : DynamicRealmObject
