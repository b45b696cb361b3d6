/*
 * Loading this class creates a ConcurrentHashMap and keeps no reference to it.
 */
package app.registry;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCacheHolder {

    public static final int INITIAL_INDEX = 0;

    static {
        new ConcurrentHashMap<>();
    }
}
