// Written by tools/gen_holders.py.
package app.collection



/**
 * Lets this package refer to app.strings.CollectionCard by its simple name.
 */
typealias CollectionCard = app.strings.CollectionCard
