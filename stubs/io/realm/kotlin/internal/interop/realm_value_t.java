// Compile-only stand-in for Realm Kotlin's SWIG value struct (io.realm.kotlin.internal.interop
// realm_value_t): the native pointer and its ownership flag.
package io.realm.kotlin.internal.interop;

public class realm_value_t {
    public transient long a;
    protected transient boolean b;

    public realm_value_t(long cPtr, boolean cMemoryOwn) {
        this.a = cPtr;
        this.b = cMemoryOwn;
    }

    public realm_value_t() {
        this(realmcJNI.new_realm_value_t(), true);
    }

    /** The struct's native pointer, 0 for none. */
    public static long b(realm_value_t obj) {
        return obj == null ? 0 : obj.a;
    }

    /** Sets the value's type tag. */
    public void g(int type) {
        realmcJNI.realm_value_t_type_set(a, this, type);
    }

    /** Sets the value's link. */
    public void f(realm_link_t link) {
        realmcJNI.realm_value_t_link_set(a, this, link == null ? 0 : link.a, link);
    }
}
