package app.outlined

/** The outlined composer steps (r8.Outlines) under the name the list headers call them by. */
typealias OutlinedCalls = r8.Outlines
