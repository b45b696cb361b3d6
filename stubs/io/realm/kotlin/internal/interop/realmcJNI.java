// Compile-only stand-in for Realm Kotlin's SWIG bridge to its native core
// (io.realm.kotlin.internal.interop.realmcJNI). No native library stands behind it: the in-memory
// store does not use it, and the first-commit accessors that call it are not run.
package io.realm.kotlin.internal.interop;

public class realmcJNI {
    public final static native boolean realm_set_value(long jarg1, long jarg2, long jarg3, realm_value_t jarg3_, boolean jarg4);
}
