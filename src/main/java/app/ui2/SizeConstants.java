/*
 * Two shared float sizes, 80 and 56, kept as static constants.
 */
package app.ui2;

public abstract class SizeConstants {

    public static final float LargeSize = 80;
    public static final float SmallSize = 56;
}
