/*
 * Declares four lookups that each take a query and return an untyped collection of items: by key,
 * by name, all items, or within a scope.
 */
package app.query;

import app.query.model.Query;
import app.query.model.Scope;

import java.util.Collection;

public interface CollectionProvider {
    Collection getItemsByKey(Query query);

    Collection getItemsByName(Query query);

    Collection getAllItems(Query query);

    Collection getItemsInScope(Scope scope, Query query);
}
