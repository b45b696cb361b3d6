// Written by tools/gen_holders.py.
package messages



/**
 * Lets this package name app.ui.screen.Messages simply as Messages.
 */
typealias Messages = app.ui.screen.Messages
