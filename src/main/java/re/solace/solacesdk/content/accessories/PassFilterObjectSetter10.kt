/*
 * Sets an object link field of a stored PassFilter to a given model object. The model is viewed as
 * a managed object. If it already has a reference, its schema must equal the target's; otherwise
 * it is copied into the target's realm. Its reference becomes a link value through an ObjectBridge
 * and is written by key with a native set. The bridge's values are cleaned up only after that
 * call, since the call reads the value the bridge built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package re.solace.solacesdk.content.accessories

import realmtypes.ManagedRealmObject
import realmtypes.RealmModel
import app.bridge.ObjectBridge
import app.support.CommonHelpers
import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.realmcJNI
import realmoptions.UpdatePolicy
import realmsupport.ObjectCopier
import realmsupport.ObjectReference
import realmsupport.RealmAccessor

private class PassFilterObjectSetter10(
    private val obj: ObjectReference<PassFilter>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any?>
) : Function1<RealmModel, Unit> {
    override fun invoke(p1: RealmModel) {
        val managedObject = (p1 as RealmAccessor).asRealmObject(ManagedRealmObject::class)
        // The target is checked before any copy, so nothing is copied for a target that fails the
        // check.
        obj.checkValid()

        var managedObject1 = managedObject
        var t = CommonHelpers.getObjectReference(managedObject)
        val objectSchema = obj.objectSchema
        if (t != null) {
            // A mismatched schema makes require throw IllegalArgumentException with this message,
            // and nothing is written.
            require(t.objectSchema == objectSchema) {
                "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
            }
        } else {
            val classInfo = objectSchema.classInfo()
            val finalObj = ObjectCopier.copy(
                obj.realm,
                classInfo,
                managedObject,
                updatePolicy,
                cache
            )
            managedObject1 = finalObj
        }

        // Read again so that t refers to the copy when one was made.
        t = CommonHelpers.getObjectReference(managedObject1)
        val objectBridge = ObjectBridge(20, 0.toByte())
        val realmValue = objectBridge.toLinkValue(t)
        // Touches the interop class before the native call.
        A_2.a
        realmcJNI.realm_set_value(obj.pointer.ptr, key, realmValue.a, realmValue, false);
        objectBridge.cleanupValues()
    }
}
