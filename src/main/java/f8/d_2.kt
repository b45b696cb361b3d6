// Library functions under the invented name that the decompiled callers use.
package f8

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sheet.SheetComponents
import app.ui2.PendingSubmitter
import androidx.compose.runtime.Composer
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.TypedRealmObject

/**
 * Thin static entry points. u inserts an object inside an open write transaction, U remembers the
 * app's sheet state, and e calls Compose's LazyColumn by reflection so that callers can pass their
 * own changed and defaults masks. The reflected method is looked up once, when d_2 is first
 * initialised, and reused for every call.
 */
object d_2 {
    /** MutableRealm.copyToRealm with its default update policy. */
    @JvmStatic
    fun <T : TypedRealmObject> u(realm: MutableRealm, instance: T): T = realm.copyToRealm(instance)

    /** The app's sheet state remembered in the composition: SheetComponents.rememberSheetState. */
    @JvmStatic
    fun U(changed: Int, defaults: Int, composer: S.p): PendingSubmitter = SheetComponents.rememberSheetState(changed, defaults, composer)

    // The compiled LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
    // horizontalAlignment, flingBehavior, userScrollEnabled, content).
    private val lazyColumn = Class.forName("androidx.compose.foundation.lazy.LazyDslKt").getMethod(
        "LazyColumn", Modifier::class.java, LazyListState::class.java, PaddingValues::class.java, Boolean::class.javaPrimitiveType,
        Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, FlingBehavior::class.java, Boolean::class.javaPrimitiveType,
        Function1::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
    )

    /** LazyColumn with the caller's changed and defaults masks (a set bit takes that argument's default). */
    @JvmStatic
    fun e(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) {
        // LazyColumn is a top-level function compiled to a static method, so the receiver is null.
        // The arguments must follow the getMethod signature exactly, and reflection unboxes the
        // Booleans and Ints. An exception thrown inside LazyColumn arrives wrapped in
        // InvocationTargetException. A missing class or signature fails when d_2 is first
        // initialised, which makes u and U unusable as well.
        lazyColumn.invoke(null, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, changed, defaults)
    }
}
