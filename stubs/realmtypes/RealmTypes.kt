// Invented names for Realm Kotlin's types: the mixed value (io.realm.kotlin.types.RealmAny), under
// two names, and the base of model objects (io.realm.kotlin.types.BaseRealmObject).
package realmtypes

typealias RealmModel = io.realm.kotlin.types.RealmAny
typealias RealmValueInterface = io.realm.kotlin.types.RealmAny
typealias ManagedRealmObject = io.realm.kotlin.types.BaseRealmObject
