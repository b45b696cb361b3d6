// Compile-only stand-in for Realm Kotlin's SWIG struct (io.realm.kotlin.internal.interop
// realm_link_t): the native pointer and its ownership flag.
package io.realm.kotlin.internal.interop;

public class realm_link_t {
    public transient long a;
    protected transient boolean b;

    public realm_link_t(long cPtr, boolean cMemoryOwn) {
        this.a = cPtr;
        this.b = cMemoryOwn;
    }
}
