package kotlin.jvm.internal;

/**
 * Kotlin's Reflection under the invented name that the decompiled callers use: {@code a} is the
 * reflection factory that compiled code hands to Koin's lookups.
 */
public final class z_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private z_2() {}
}
