// Written by tools/gen_holders.py.
package collections



/**
 * A second name for app.strings.CollectionCard, so both names denote one type.
 */
typealias CollectionCard = app.strings.CollectionCard
