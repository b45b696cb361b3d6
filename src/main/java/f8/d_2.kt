// Library functions under the invented name that the decompiled callers use.
package f8

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.TypedRealmObject

object d_2 {
    /** MutableRealm.copyToRealm with its default update policy. */
    @JvmStatic
    fun <T : TypedRealmObject> u(realm: MutableRealm, instance: T): T = realm.copyToRealm(instance)
}
