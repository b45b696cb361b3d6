// Written by tools/gen_holders.py.
package texts



/**
 * CommonStrings here is only another name for app.strings.CommonStrings.
 */
typealias CommonStrings = app.strings.CommonStrings
