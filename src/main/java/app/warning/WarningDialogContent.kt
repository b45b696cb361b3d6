package app.warning

/** The library search (DialogContent2 case 3) under the name DialogContent2 imports it by. */
typealias WarningDialogContent = app.audio6.WarningDialogContent
