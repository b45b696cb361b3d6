package app.audio.compose

/** The collection reload (refresh) under the name that the media3 startup and file checks call it by. */
typealias AudioComposeUtils = query.CollectionQueries
