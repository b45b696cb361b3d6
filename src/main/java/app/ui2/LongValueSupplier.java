package app.ui2;

import app.media.LongHolder;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a new LongHolder wrapping the captured long value.
 */
public final class LongValueSupplier implements Function0 {
  public final long $value;

  /**
   * Each invoke builds a new holder rather than sharing one.
   */
  public LongValueSupplier(long value) {
    this.$value = value;
  }

  @Override
  public final Object invoke() {
    return new LongHolder(this.$value);
  }
}
