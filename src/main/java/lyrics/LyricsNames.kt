/*
 * These are plain aliases with no conversion: the lyrics names are the envelope types and the
 * search result type themselves.
 */
package lyrics

// A track's timed lyrics and one line of them, under the names the lyrics dialog uses: the same
// things as the envelope curve and its segments (the lines' time ranges and texts).
typealias LyricsDocument = app.di.modules.EnvelopeCurve
typealias LyricsLine = app.di.modules.EnvelopeSegment

// One lrclib result (artist, track, plain and synced lyrics), as the lyrics search list shows it.
typealias LyricsData = lyrics.model.LyricsDto
