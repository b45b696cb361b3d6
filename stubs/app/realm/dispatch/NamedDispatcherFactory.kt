// Invented name for Realm Kotlin's dispatcher factory (io.realm.kotlin.internal.util).
package app.realm.dispatch

typealias NamedDispatcherFactory = io.realm.kotlin.internal.util.CoroutineDispatcherFactory
