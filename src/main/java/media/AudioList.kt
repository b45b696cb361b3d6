package media

import re.solace.solacesdk.content.model.Media

/** A shown list of audio (FindAudioIndexJob looks the current one up in it). */
typealias AudioList = List<Media.Audio>
