// Invented name for Realm Kotlin's managed-object reference (io.realm.kotlin.internal.RealmObjectReference).
package realm

typealias ObjectReference<T> = io.realm.kotlin.internal.RealmObjectReference<T>
