/*
 * StringResources, Resources and Painters are all one type, so they are interchangeable.
 */
package resources

typealias StringResources = app.strings.StringResources
typealias Resources = app.strings.StringResources
typealias Painters = app.strings.StringResources
