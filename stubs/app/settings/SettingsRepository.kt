// Invented name for Realm Kotlin's write-transaction realm (io.realm.kotlin.MutableRealm).
package app.settings

typealias SettingsRepository = io.realm.kotlin.MutableRealm
