// Written by tools/gen_holders.py.
package app.res.common



/**
 * A second name for the same type; nothing is wrapped.
 */
typealias CommonStrings = app.strings.CommonStrings
