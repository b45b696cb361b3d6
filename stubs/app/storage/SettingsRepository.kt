// Invented name for Realm Kotlin's write-transaction realm (io.realm.kotlin.MutableRealm).
package app.storage

typealias SettingsRepository = io.realm.kotlin.MutableRealm
