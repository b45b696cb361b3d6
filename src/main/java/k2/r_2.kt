package k2

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject

/** Realm Kotlin's object helpers under the invented name that the decompiled callers use. */
object r_2 {
    /** A detached copy of a stored object (Realm's copyFromRealm). */
    @JvmStatic
    fun <T : TypedRealmObject> u0(obj: T, realm: TypedRealm): T = realm.copyFromRealm(obj)
}

/** Koin's Logger under the invented name that the decompiled Koin start uses. */
typealias b_2 = org.koin.core.logger.Logger
