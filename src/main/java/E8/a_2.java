package E8;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

/** Koin's KClass.getFullName (org.koin.ext) under the invented name that the decompiled code calls. */
public final class a_2 {
    private a_2() {}

    public static String a(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
