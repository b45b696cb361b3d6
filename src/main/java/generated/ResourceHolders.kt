// Written by tools/gen_holders.py.
package generated



/**
 * Lets callers in this package use the app's string holder without another import.
 */
typealias CommonStrings = app.strings.CommonStrings
