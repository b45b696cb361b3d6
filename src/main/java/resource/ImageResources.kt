/*
 * Names app.strings.StringResources ImageResources for code in package resource.
 */
package resource

typealias ImageResources = app.strings.StringResources
