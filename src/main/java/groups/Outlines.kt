package groups

// The outlined composer steps under the names this package's callers use.
typealias GroupOutlines = r8.Outlines
