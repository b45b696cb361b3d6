/*
 * These are plain aliases: the lyrics view's names are the envelope types themselves.
 */
package lyricsview

// The lyrics document and its timed lines under the names the lyrics view uses.
typealias LyricLine = app.di.modules.EnvelopeSegment
typealias LyricsState = app.di.modules.EnvelopeCurve
