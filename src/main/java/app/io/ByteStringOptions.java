/*
 * Exposes an array of ByteStrings as a read-only random-access list on top of Kotlin's
 * AbstractList. It also carries a parallel int array named trie, which none of the list methods
 * here read.
 */
package app.io;

import kotlin.collections.AbstractList;
import okio.ByteString;

import java.util.RandomAccess;

/** A list of byte strings with an accompanying int table. */
public final class ByteStringOptions extends AbstractList implements RandomAccess {
  /**
   * Size and element access read this array directly, so its length is the list size and its order
   * is the index order.
   */
  public final ByteString[] byteStrings;
  public final int[] trie;

  public ByteStringOptions(ByteString[] byteStrings, int[] trie) {
    this.byteStrings = byteStrings;
    this.trie = trie;
  }

  @Override
  public final int getSize() {
    return byteStrings.length;
  }

  @Override
  public final Object get(int index) {
    return byteStrings[index];
  }

  @Override
  public final boolean contains(Object element) {
    // Any element that is not a ByteString is rejected up front. Such lookups answer false here
    // and -1 in indexOf and lastIndexOf without reaching the base search.
    return element instanceof ByteString && super.contains((ByteString) element);
  }

  @Override
  public final int indexOf(Object element) {
    return element instanceof ByteString ? super.indexOf((ByteString) element) : -1;
  }

  @Override
  public final int lastIndexOf(Object element) {
    return element instanceof ByteString ? super.lastIndexOf((ByteString) element) : -1;
  }
}
