// Invented name for Realm Kotlin's schema companion lookup (io.realm.kotlin.internal.platform
// realmObjectCompanionOrNull).
package app.realm.schema

import kotlin.reflect.KClass

object RealmCompanions {
    fun companionOrNull(clazz: KClass<*>): Any? = io.realm.kotlin.internal.platform.realmObjectCompanionOrNull(clazz)
}
