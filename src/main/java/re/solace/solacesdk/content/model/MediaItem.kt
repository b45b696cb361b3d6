package re.solace.solacesdk.content.model

/** The player's current item is a [Media]; some callers name it MediaItem. */
typealias MediaItem = Media
