/*
 * Copies the elements of a captured list value into a list property of a managed object. invoke
 * looks up the native list for the captured key and wraps it as a managed list. It then hands
 * every element of $value to insertAllWithPolicy, with 0 as the index, the update policy and the
 * cache, and returns whatever that call returns.
 */
package re.solace.solacesdk.content.accessories

import realmtypes.ManagedRealmObject
import realmtypes.RealmValueInterface

import android.support.v4.media.a_2

import io.realm.kotlin.internal.interop.i_2

import kotlin.jvm.functions.Function1

import app.ui.util.ComposeUtils

import policy.UpdatePolicy

import realm.RealmValueImpl
import realm.ObjectReference

public class FilterSetSetValue11(
    private val `$obj`: ObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<ManagedRealmObject, ManagedRealmObject>
  ) :
    Function1<RealmValueInterface, Any?> {
  override fun invoke(realmValue: RealmValueInterface): Any? {
    val ptr = i_2.p(`$obj`.objectPointer, `$key`)
    i_2.l(ptr)
    val managedList = a_2.P(`$obj`.mediator, `$obj`.reference, ptr, false, false)
    // The invoke argument is not read here; $value must be a RealmValueImpl that holds a list, or
    // the casts fail.
    val model1 = ((`$value` as RealmValueInterface) as RealmValueImpl).asList()
    return ComposeUtils.insertAllWithPolicy(managedList, 0, model1,
      `$updatePolicy`, `$cache`)
  }

}
