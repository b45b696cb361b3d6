// Invented name for Realm Kotlin's UpdatePolicy (io.realm.kotlin.UpdatePolicy).
package app.realmpolicy

typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
