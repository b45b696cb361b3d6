/*
 * Adds single items and counted runs of items to a LazyListScope, accepting content of any type.
 * Content that is already an o_2 is used directly, and anything else is wrapped in o_2.Block, so
 * every method hands the scope a Function3 or a Function4.
 */
package B;

import a0.o_2;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope's item as the decompiled code calls it (the scope itself is LazyListScope). */
public final class i_2 {
    private i_2() {}

    /** scope.item(key = null, contentType = null, content); content receives the composer as an S.p. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(LazyListScope scope, Object content) {
        Function3 block = content instanceof o_2 ? (Function3) content : new o_2.Block(content);
        // With no key, the item is identified by its position.
        scope.item(null, null, block);
    }

    /** scope.items(count, key = null, contentType = { null }, itemContent); itemContent receives the composer as an S.p. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(LazyListScope scope, int count, Object itemContent) {
        Function4 block = itemContent instanceof o_2 ? (Function4) itemContent : new o_2.Block(itemContent);
        // Every item reports a null content type, so all of them share one reuse pool; a count of
        // 0 adds nothing.
        scope.items(count, null, index -> null, block);
    }

    /** scope.item(key, contentType, content); content receives the composer as an S.p. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(LazyListScope scope, Object key, Object contentType, Object content) {
        Function3 block = content instanceof o_2 ? (Function3) content : new o_2.Block(content);
        // On Android a key must be a type a Bundle can save, and keys must be unique within the
        // list.
        scope.item(key, contentType, block);
    }

    /** scope.items(count, key, contentType, itemContent); a null contentType gives every item none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        Function4 block = itemContent instanceof o_2 ? (Function4) itemContent : new o_2.Block(itemContent);
        // A null key passes through the cast and leaves items keyed by position; only a null
        // contentType is replaced, by a function that returns null.
        scope.items(count, (Function1) key, contentType == null ? index -> null : (Function1) contentType, block);
    }
}
