// Written by tools/gen_holders.py.
package resources



typealias AppStrings = app.resources.AppStrings

typealias PluralResources = common.PluralResources

typealias Strings = strings.Strings
