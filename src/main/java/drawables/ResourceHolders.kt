// Written by tools/gen_holders.py.
package drawables



/**
 * Gives app.resources.DrawableRes a name in this package for drawable resources.
 */
typealias DrawableRes = app.resources.DrawableRes
