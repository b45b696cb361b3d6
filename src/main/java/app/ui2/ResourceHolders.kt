// Written by tools/gen_holders.py.
package app.ui2



/**
 * Another name for app.strings.CollectionCard; both names denote one type.
 */
typealias CollectionCard = app.strings.CollectionCard
