package k2

import androidx.compose.runtime.Composer
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject
import org.jetbrains.compose.resources.PluralStringResource

/** Realm Kotlin's object helpers and a resources call under the invented name that the decompiled callers use. */
object r_2 {
    /** A detached copy of a stored object (Realm's copyFromRealm). */
    @JvmStatic
    fun <T : TypedRealmObject> u0(obj: T, realm: TypedRealm): T = realm.copyFromRealm(obj)

    // The compiled pluralStringResource(resource, quantity, formatArgs), called with the caller's composer.
    private val plural = Class.forName("org.jetbrains.compose.resources.PluralStringResourcesKt").getMethod(
        "pluralStringResource", PluralStringResource::class.java, Int::class.javaPrimitiveType,
        Array<Any>::class.java, Composer::class.java, Int::class.javaPrimitiveType
    )

    /** pluralStringResource(resource, quantity, *formatArgs) */
    @JvmStatic
    fun j0(resource: PluralStringResource, quantity: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        plural.invoke(null, resource, quantity, formatArgs, composer, 0) as String
}
