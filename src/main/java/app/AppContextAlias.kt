/*
 * Lets code in package app use app.core.AppContext under the short name AppContext.
 */
package app

typealias AppContext = app.core.AppContext
