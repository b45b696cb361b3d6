// Written by tools/gen_holders.py.
package app.cards



/**
 * Makes app.strings.CollectionCard reachable under this package without an import.
 */
typealias CollectionCard = app.strings.CollectionCard
