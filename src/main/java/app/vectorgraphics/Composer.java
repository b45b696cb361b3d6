/*
 * Gives S.p a Java class under this package's name, built from a runtime Composer.
 */
package app.vectorgraphics;

/** S.p under the name that the decompiled files of this naming use; S.p.wrap makes its adapters as this class. */
public final class Composer extends S.p {
    public Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
