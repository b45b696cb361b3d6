// Invented names for Realm Kotlin internals: the mixed value's implementation
// (io.realm.kotlin.internal.RealmAnyImpl) and copyToRealm, which imports an unmanaged object.
package realmsupport

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.types.BaseRealmObject

typealias RealmAccessor = io.realm.kotlin.internal.RealmAnyImpl

object ObjectCopier {
    fun <T : BaseRealmObject> copy(mediator: Mediator, realmReference: LiveRealmReference, element: T, updatePolicy: UpdatePolicy, cache: MutableMap<*, *>): T =
        copyToRealm(mediator, realmReference, element, updatePolicy, cache)
}
