/*
 * Declares how filters, scopes and keys connect: testing a filter against a scope, turning a key
 * into a query, and listing candidates.
 */
package app.query;

import app.query.model.Filter;
import app.query.model.Key;
import app.query.model.Query;
import app.query.model.Scope;

import java.util.Collection;

public interface ItemResolver {
    boolean matches(Filter filter, Scope scope);

    Query resolveKey(Key key);

    Collection getCandidates(Filter filter);
}
