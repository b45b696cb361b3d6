/*
 * A stateless class that offers a single static Default instance with no fields.
 */
package app.ui2;

public final class EmptyHolder {

    public static final EmptyHolder Default = new EmptyHolder();
}
