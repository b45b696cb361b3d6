// Written by tools/gen_holders.py.
package library



/**
 * Lets code in the library package use the name LibraryStrings without importing app.res.library.
 */
typealias LibraryStrings = app.res.library.LibraryStrings
