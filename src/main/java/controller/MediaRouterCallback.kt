/*
 * Pauses when a route is unselected while the controller reports state 1; does nothing when no
 * MediaController instance exists.
 */
package controller

import android.media.MediaRouter
import re.solace.solacesdk.content.MediaController

/**
 * Live-audio route changes: when the route that plays is left (headphones out, a device gone),
 * playback pauses.
 */
class MediaRouterCallback : MediaRouter.SimpleCallback() {
    override fun onRouteUnselected(router: MediaRouter, type: Int, info: MediaRouter.RouteInfo) {
        val controller = MediaController.instance ?: return
        if (controller.playerState.intValue == 1) controller.pause()
    }
}
