// Invented names for Realm Kotlin's internal realm and configuration (io.realm.kotlin.internal
// RealmImpl, RealmConfigurationImpl), as the DI module calls them.
package app.realm.config

typealias RealmInstance = io.realm.kotlin.internal.RealmImpl
typealias RealmSettings = io.realm.kotlin.internal.RealmConfigurationImpl
