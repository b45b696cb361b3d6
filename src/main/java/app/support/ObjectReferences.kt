package app.support

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/** Helpers the code calls under this name (the first commit's CommonHelpers is in pending/, see CommonHelpersLibraryParts). */
object CommonHelpers {
    /** The managed-object reference of a Realm object, null while it is unmanaged (Realm Kotlin's realmObjectReference). */
    @JvmStatic
    fun getObjectReference(obj: BaseRealmObject?): RealmObjectReference<*>? =
        (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference
}
