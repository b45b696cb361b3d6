package app.text

/** The pattern class under the name the decompiled callers use. */
typealias UuidRegex = Regex
