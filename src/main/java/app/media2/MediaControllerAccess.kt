package app.media2

import re.solace.solacesdk.content.MediaController

/** The app's one engine, as [AppSettings] holds it. */
fun mediaController(): MediaController = AppSettings.instance()
