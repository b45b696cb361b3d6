/*
 * Exposes a shared float constant, 48, set once in the static initializer.
 */
package app.ui2;

public abstract class DefaultSizeHolder {
   public static final float defaultSize;

   static {
      defaultSize = (float)48;
   }
}
