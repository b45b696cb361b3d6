/*
 * Provider that returns whatever l currently holds on each get call.
 */
package W;

public final class e_2 implements javax.inject.Provider {
    public Object l;

    public e_2(Object value) {
        l = value;
    }

    @Override
    public Object get() {
        return l;
    }
}
