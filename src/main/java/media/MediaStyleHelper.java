/*
 * Static wrappers over Notification.MediaStyle and Notification.Builder, so callers create a
 * style, fill it with applyCompat and then attach it with applyStyle.
 */
package media;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    /**
     * Returns the same style it was given, after applying whichever of the two settings is
     * non-null; a null setting leaves the style unchanged.
     */
    public static Notification.MediaStyle applyCompat(Notification.MediaStyle style, int[] compactActionIndices,
                                                      MediaSessionCompat.Token sessionToken) {
        if (compactActionIndices != null) {
            setCompactActions(style, compactActionIndices);
        }
        if (sessionToken != null) {
            // The compat token's platform token is cast to MediaSession.Token; this fails if it holds
            // another type.
            setSessionToken(style, (MediaSession.Token) sessionToken.getToken());
        }
        return style;
    }

    public static void setSessionToken(Notification.MediaStyle builder, MediaSession.Token mediaSession) {
        builder.setMediaSession(mediaSession);
    }

    public static void applyStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    /**
     * The varargs array is passed on as the action indices shown in the compact view.
     */
    public static void setCompactActions(Notification.MediaStyle builder, int... actions) {
        builder.setShowActionsInCompactView(actions);
    }
}
