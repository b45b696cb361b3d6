package helpers

typealias ComposeHelpers = runtime.ComposeHelpers
