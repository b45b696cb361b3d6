/*
 * Captures System.nanoTime once, at class initialization, as a fixed start reference.
 */
package app.time.units;

public abstract class Clock {
    public static final int zero = 0;
    public static final long startNanos = System.nanoTime();
}
