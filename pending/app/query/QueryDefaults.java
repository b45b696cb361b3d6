/*
 * Exposes one shared default filter, bound to FilterDefaults.ALL during class initialization.
 */
package app.query;

import app.query.defaults.FilterDefaults;
import app.query.model.Filter;

public abstract class QueryDefaults {
    public static final Filter defaultFilter = FilterDefaults.ALL;
}
