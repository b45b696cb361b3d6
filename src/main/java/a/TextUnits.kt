package a

/** The sp units (packed TextUnit values) under the readable name the export dialog uses. */
typealias TextUnits = app.units.Units
