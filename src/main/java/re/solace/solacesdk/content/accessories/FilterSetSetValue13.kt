/*
 * Writes an already converted value straight into one property of a managed object, chosen by the
 * captured reference and column key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package re.solace.solacesdk.content.accessories

import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realmcJNI

import kotlin.Unit
import kotlin.jvm.functions.Function1

import realm.ObjectReference

public class FilterSetSetValue13(private val `$obj`: ObjectReference<*>, private val `$key`: Long) :
    Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    // value is not used
    val interopValue = A_2.a
    // The final false is the native setter's is-default flag, so the value is stored as an
    // explicit write.
    realmcJNI.realm_set_value(`$obj`.objectPointer.ptr, `$key`,
        realmValue.value.a, realmValue.value,
        false)
  }
}
