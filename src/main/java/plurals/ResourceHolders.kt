// Written by tools/gen_holders.py.
package plurals



typealias PluralResources = common.PluralResources
