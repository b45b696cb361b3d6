/*
 * Inserts the elements of a list value into a list field of a stored PassFilter, run as a callback
 * whose result is the insert's result.
 */
package re.solace.solacesdk.content.accessories

import realmtypes.RealmModel
import android.support.v4.media.a_2
import app.ui.util.ComposeUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmoptions.UpdatePolicy
import realmsupport.ObjectReference
import realmsupport.RealmAccessor

private class PassFilterCollectionSetter11(
    private val obj: ObjectReference<PassFilter>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmModel, Any?> {
    override fun invoke(p1: RealmModel): Any? {
        val dstCollection: LongPointerWrapper<*> = i_2.p(obj.pointer, key)
        i_2.l(dstCollection)
        val realCollection = a_2.P(
            obj.realm,
            obj.objectSchema,
            dstCollection,
            false,
            false
        )
        // Elements go in from index 0 of the collection wrapped above, with updatePolicy and
        // cache; a value that is not a RealmAccessor throws ClassCastException at this cast.
        return ComposeUtils.insertAllWithPolicy(
            realCollection, 0, (value as RealmModel as RealmAccessor).asList(),
            updatePolicy, cache
        )
    }
}
