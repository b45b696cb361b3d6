// Realm Kotlin's UpdatePolicy under the build's shortened name (o5.b_2).
package o5

typealias b_2 = io.realm.kotlin.UpdatePolicy
