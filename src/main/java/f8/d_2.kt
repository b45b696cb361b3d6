// Library functions under the invented name that the decompiled callers use.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package f8

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.TypedRealmObject

object d_2 {
    /** MutableRealm.copyToRealm with its default update policy. */
    @JvmStatic
    fun <T : TypedRealmObject> u(realm: MutableRealm, instance: T): T = realm.copyToRealm(instance)

    // The compiled rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange).
    private val rememberSheetState = Class.forName("androidx.compose.material3.ModalBottomSheetKt").getMethod(
        "rememberModalBottomSheetState", Boolean::class.javaPrimitiveType, Function1::class.java,
        Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
    )

    /** rememberModalBottomSheetState() with the caller's changed and defaults masks. */
    @JvmStatic
    fun U(changed: Int, defaults: Int, composer: Composer): SheetState =
        rememberSheetState.invoke(null, false, null, composer, changed, defaults) as SheetState
}
