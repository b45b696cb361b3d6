package app.di.modules

/** The lyric line being timed (its range, which the range handles move and the preview plays) is a lyrics line. */
typealias MediaState = EnvelopeSegment
