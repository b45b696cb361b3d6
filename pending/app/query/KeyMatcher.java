/*
 * Declares a single test of whether a query matches for a given screen.
 */
package app.query;

import app.query.model.Query;
import app.screen.Screen;

public interface KeyMatcher {
    boolean matchesKey(Query query, Screen player);
}
