package units

/** Text sizes as packed TextUnit values, under the package name the filter screens import. */
typealias Units = app.units.Units
