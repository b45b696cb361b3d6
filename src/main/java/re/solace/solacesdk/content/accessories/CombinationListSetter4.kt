/*
 * Adds the elements of a collection value into a collection field of a stored Combination, run as
 * a callback that returns nothing.
 */
package re.solace.solacesdk.content.accessories

import realmtypes.RealmModel
import navigation.AppNavigator
import androidx.work.y_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmoptions.UpdatePolicy
import realmsupport.ObjectReference
import realmsupport.RealmAccessor

private class CombinationListSetter4(
    private val obj: ObjectReference<PassFilter.Combination>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmModel, Unit> {
    override fun invoke(p1: RealmModel) {
        val dstCollection: LongPointerWrapper<*> = i_2.o(obj.pointer, key)
        i_2.f(dstCollection)
        val realCollection = y_2.L(
            obj.realm,
            obj.objectSchema,
            dstCollection,
            false,
            false
        )
        // The collection found under key is wrapped with obj's realm and schema before insertValue
        // copies value's elements in, with updatePolicy and cache; a value that is not a
        // RealmAccessor throws ClassCastException.
        AppNavigator.insertValue(
            realCollection, (value as RealmModel as RealmAccessor).asCollection(),
            updatePolicy, cache
        )
    }
}
