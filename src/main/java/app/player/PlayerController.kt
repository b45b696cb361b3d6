package app.player

/** The engine singleton under the name these callers use: [app.media2.AppSettings]. */
typealias PlayerController = app.media2.AppSettings
