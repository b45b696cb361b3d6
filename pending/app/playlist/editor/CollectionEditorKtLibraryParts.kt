/*
 * Holds two standalone helpers. The first takes the size along one axis from a 64-bit packed
 * value: the low 32 bits when vertical, the high 32 bits otherwise, so u = 0x0000000500000003
 * gives 3 vertically and 5 horizontally. The second maps a class to another class through a fixed
 * table.
 */
package app.playlist.editor

import androidx.compose.foundation.gestures.Orientation
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import kotlin.reflect.KClass
import r5.C_2

/*
 * Library internals that were copied into CollectionEditorKt.kt, moved here unchanged (not
 * compiled): no app file calls them. mainAxisSize is Compose's lazy-layout measuring
 * (C.s_2 is a measured item) and toModelClass is Realm's mapping of
 * its own internal object classes (r5.*, p5.*, s5.*, B5.*) to their model classes.
 */
// Reads the size along the given orientation from the packed width/height value.
fun mainAxisSize(item: C.s_2, orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) item.u and 0xffffffffL else item.u shr 32).toInt()

/**
 * Several concrete classes map to a single model class. Any class not listed is returned
 * unchanged, so callers always receive a non-null KClass.
 */
fun KClass<*>.toModelClass(): KClass<*> = when (this) {
    r5.l0_2::class -> B5.i_2::class
    r5.S_2::class -> B5.f_2::class
    // The when compares KClass values by equality, so a subclass of a listed class does not match
    // and falls through to else.
    p5.a_2::class,
    s5.c_2::class,
    DynamicMutableRealmObject::class -> B5.a_2::class
    C_2::class -> B5.d_2::class
    else -> this
}
