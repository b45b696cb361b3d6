package app.ui.toast

/** The toast's content scope under the name these callers use. */
typealias ToastScope = toast.ToastScope
