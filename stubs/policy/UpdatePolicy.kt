// Invented name for Realm Kotlin's UpdatePolicy (io.realm.kotlin.UpdatePolicy).
package policy

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
