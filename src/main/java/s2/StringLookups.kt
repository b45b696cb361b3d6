package s2

typealias StringResources = app.strings.StringResources
