/*
 * A stateless class that exposes one shared Default instance holding no data.
 */
package app.ui2;

public final class DefaultHolder {

    public static final DefaultHolder Default = new DefaultHolder();
}
