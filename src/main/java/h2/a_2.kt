// Library functions under the invented name that the decompiled callers use: Kotlin's listOf,
// Realm Kotlin's list conversion and Material 3's Text.
package h2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

/**
 * Three pass-throughs: Y makes a read-only one-element list, k0 turns any iterable into a
 * RealmList, and f forwards every Material Text argument. f's Long parameters must already hold
 * Compose's packed Color and TextUnit bits, and overflow is an Int, because nothing is converted
 * on the way through.
 */
object a_2 {
    /** listOf(element): a one-element list. */
    @JvmStatic
    fun <T> Y(element: T): List<T> = listOf(element)

    /** Iterable.toRealmList. */
    @JvmStatic
    fun <T> k0(elements: Iterable<T>): RealmList<T> = elements.toRealmList()

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style) with every argument given (colour and text units packed), through P.W_2.b.
     */
    @JvmStatic
    @JvmName("f")
    fun f(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle, composer: Composer, changed: Int, changed1: Int,
    ) {
        // Every argument goes on unchanged and in the same order, with a final 0 added after the
        // two changed masks. The @JvmName annotation fixes the Java-visible name as f. Any
        // defaulting is up to the caller, because this entry point has no default values of its
        // own.
        P.W_2.b(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, 0,
        )
    }
}
