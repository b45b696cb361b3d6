// Compile-only stand-in for Realm Kotlin's SWIG struct realm_property_info_t (see realmcJNI): a is its
// native pointer, a() deletes it, b(struct) reads the pointer of a struct or 0.
package io.realm.kotlin.internal.interop;

public class realm_property_info_t {
    public transient long a;
    protected transient boolean swigCMemOwn;

    public realm_property_info_t(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        a = cPtr;
    }

    public realm_property_info_t() {
        this(realmcJNI.new_realm_property_info_t(), true);
    }

    public static long b(realm_property_info_t obj) {
        return (obj == null) ? 0 : obj.a;
    }

    public synchronized void a() {
        if (a != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                realmcJNI.delete_realm_property_info_t(a);
            }
            a = 0;
        }
    }
}
