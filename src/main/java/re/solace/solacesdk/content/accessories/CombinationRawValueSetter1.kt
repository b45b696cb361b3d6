/*
 * Writes an already built native value into one field of a stored Combination, as a callback that
 * receives a wrapper holding that value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package re.solace.solacesdk.content.accessories

import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import realmsupport.ObjectReference

private class CombinationRawValueSetter1(
    private val obj: ObjectReference<PassFilter.Combination>,
    private val key: Long
) : Function1<t_2, Unit> {
    override fun invoke(p1: t_2) {
        // invoke only unwraps p1 and hands its inner value to setRealmValue.
        setRealmValue(p1.a)
    }

    fun setRealmValue(realmValue: realm_value_t) {
        // Touches the interop class before the native call.
        A_2.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a, realmValue, false);
    }
}
