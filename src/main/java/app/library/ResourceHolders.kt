// Written by tools/gen_holders.py.
package app.library



/**
 * Lets app.library code name app.strings.CollectionCard without importing it.
 */
typealias CollectionCard = app.strings.CollectionCard
