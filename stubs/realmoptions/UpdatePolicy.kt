// Invented name for Realm Kotlin's UpdatePolicy (io.realm.kotlin.UpdatePolicy).
package realmoptions

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
