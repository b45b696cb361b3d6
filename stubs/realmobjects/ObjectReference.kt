// Invented name for Realm Kotlin's managed-object reference (io.realm.kotlin.internal.RealmObjectReference).
package realmobjects

typealias ObjectReference = io.realm.kotlin.internal.RealmObjectReference<*>
