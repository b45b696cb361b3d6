// Compile-only stand-in for Realm Kotlin's SWIG bridge to its native core
// (io.realm.kotlin.internal.interop.realmcJNI). No native library stands behind it: the in-memory
// store does not use it, and the first-commit accessors that call it are not run.
package io.realm.kotlin.internal.interop;

public class realmcJNI {
    public final static native void realm_set_log_level_category(String jarg1, int jarg2);
    public final static native int realm_get_log_level_category(String jarg1);
    public final static native void set_log_callback(LogCallback jarg1);
    public final static native boolean realm_set_value(long jarg1, long jarg2, long jarg3, realm_value_t jarg3_, boolean jarg4);
}
