// Written by tools/gen_holders.py.
package app.icons



/**
 * Lets code in app.icons name the app's icon resources without importing app.resources.
 */
typealias AppIcons = app.resources.AppIcons
