/*
 * Lets appcontext code name app.core.AppContext as AppContext.
 */
package appcontext

typealias AppContext = app.core.AppContext
