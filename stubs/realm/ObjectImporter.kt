// Invented names for Realm Kotlin internals: the mixed value's implementation
// (io.realm.kotlin.internal.RealmAnyImpl) and copyToRealm, which imports an unmanaged object.
package realm

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.types.BaseRealmObject

typealias RealmValueImpl = io.realm.kotlin.internal.RealmAnyImpl

object ObjectImporter {
    fun <T : BaseRealmObject> insert(mediator: Mediator, realmReference: LiveRealmReference, element: T, updatePolicy: UpdatePolicy, cache: MutableMap<*, *>): T =
        copyToRealm(mediator, realmReference, element, updatePolicy, cache)
}
