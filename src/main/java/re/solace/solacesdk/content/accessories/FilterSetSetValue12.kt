/*
 * Adds the elements of a captured set value to a set property of a managed object. invoke looks up
 * the native collection for the captured key and wraps it. It converts $value to a set and passes
 * that set to addAllWithPolicy with the update policy and cache, and the invoke argument itself is
 * never read.
 */
package re.solace.solacesdk.content.accessories

import realmtypes.ManagedRealmObject
import realmtypes.RealmValueInterface

import navigation.AppNavigator

import androidx.work.y_2

import io.realm.kotlin.internal.interop.i_2

import kotlin.Unit
import kotlin.jvm.functions.Function1

import policy.UpdatePolicy

import realm.RealmValueImpl
import realm.ObjectReference

public class FilterSetSetValue12(
  private val `$obj`: ObjectReference<*>,
  private val `$key`: Long,
  private val `$value`: Any?,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<ManagedRealmObject, ManagedRealmObject>
) : Function1<RealmValueInterface, Unit> {
  override fun invoke(it: RealmValueInterface) {
    val ptr = i_2.o(`$obj`.objectPointer, `$key`)
    i_2.f(ptr)
    val oList = y_2.L(`$obj`.mediator, `$obj`.reference, ptr, false, false)
    // $value must be a RealmValueImpl that holds a set, or the casts fail.
    val model = ((`$value` as RealmValueInterface) as RealmValueImpl).asSet()
    AppNavigator.addAllWithPolicy(oList, model, `$updatePolicy`, `$cache`)
  }
}
