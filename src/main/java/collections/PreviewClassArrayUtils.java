/*
 * Exposes Kotlin's ArraysKt.fill to Java as a static method, which sets the slots from fromIndex
 * up to, but not including, toIndex.
 */
package collections;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.fill(element, fromIndex, toIndex) under the name that the decompiled Java calls.
 */
public final class PreviewClassArrayUtils {
  private PreviewClassArrayUtils() {}

  public static void fill(Object[] array, Object element, int fromIndex, int toIndex) {
    ArraysKt.fill(array, element, fromIndex, toIndex);
  }
}
