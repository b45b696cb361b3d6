/*
 * Stores a link to another Realm object in one property of a managed object. invoke reads the
 * incoming value as a ManagedRealmObject and checks that the owning object is not closed. An
 * object already managed under the same Realm reference is linked as it is, while an object with
 * no reference is first imported using the captured update policy and cache. The result is turned
 * into a link value by an ObjectBridge and passed to the native setter, and the bridge's
 * cleanupValues runs last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package re.solace.solacesdk.content.accessories

import realmtypes.RealmValueInterface
import realmtypes.ManagedRealmObject

import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.realmcJNI

import app.bridge.ObjectBridge

import app.support.CommonHelpers

import kotlin.Unit
import kotlin.jvm.functions.Function1

import policy.UpdatePolicy

import realm.RealmValueImpl
import realm.ObjectReference
import realm.ObjectImporter

public class FilterSetSetValue10(
  private val `$obj`: ObjectReference<*>,
  private val `$key`: Long,
  private val `$updatePolicy`: UpdatePolicy,
  private val `$cache`: MutableMap<ManagedRealmObject, ManagedRealmObject>
) : Function1<RealmValueInterface, Unit> {
  override fun invoke(it: RealmValueInterface) {
    val obj = (it as RealmValueImpl).asRealmObject(ManagedRealmObject::class)
    `$obj`.checkNotClosed()
    val existingObjectReference = CommonHelpers.getObjectReference(obj)
    val realmReference = `$obj`.reference
    val objOrCopy = if (existingObjectReference != null) {
      // An object managed under a different reference, such as an older version, is rejected with
      // IllegalArgumentException and is never linked.
      require(existingObjectReference.reference == realmReference) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
      obj
    } else {
      // The unmanaged object is inserted against the live reference, and the managed copy that
      // comes back is what gets linked.
      ObjectImporter.insert(`$obj`.mediator, realmReference.asLiveReference(), obj, `$updatePolicy`, `$cache`)
    }


    val bridge = ObjectBridge(20, 0.toByte())
    val value = bridge.toLinkValue(CommonHelpers.getObjectReference(objOrCopy))
    // value is not used
    val interopValue = A_2.a
    realmcJNI.realm_set_value(`$obj`.objectPointer.ptr, `$key`,
        value.a, value,
        false)
    bridge.cleanupValues()
  }
}
