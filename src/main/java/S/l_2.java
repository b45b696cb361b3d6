/*
 * Holds the single marker object that p.J returns for an empty slot, compared by identity.
 */
package S;

/** Composer.Empty as p.J() reports it: the value of a slot that holds nothing yet. */
public final class l_2 {
    public static final S_2 a = new S_2();

    private l_2() {}
}
