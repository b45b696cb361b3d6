package ranges

// The timed lyrics lines and their list under the names CommonHelpers uses.
typealias LabeledRange = app.di.modules.EnvelopeSegment
typealias LabeledRanges = app.di.modules.EnvelopeCurve
