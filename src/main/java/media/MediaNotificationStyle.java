/*
 * Builds a platform Notification.MediaStyle from the compact action indices and session token, and
 * sets it on the Notification.Builder held in the builder's n field. Both API branches end in the
 * same applyCompat and applyStyle calls through MediaStyleHelper.
 */
package media;

import D0.J0_2;

import K1.b_2;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import s2.i_2;

public final class MediaNotificationStyle extends J0_2 {

    /**
     * Null leaves the compact view unset, because applyCompat skips it; a null token is skipped
     * the same way.
     */
    public int[] compactActionIndices;
    public MediaSessionCompat.Token sessionToken;

    @Override
    public final void R0(i_2 builder) {
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and up the new style is first passed through b_2.
            Notification.MediaStyle mediaStyle =
                    b_2.a(
                            MediaStyleHelper.createMediaStyle(),
                            null, 0, null, false);

            MediaStyleHelper.applyStyle(
                    (Notification.Builder) builder.n,
                    MediaStyleHelper.applyCompat(
                            mediaStyle,
                            compactActionIndices,
                            sessionToken));
        } else {
            MediaStyleHelper.applyStyle(
                (Notification.Builder) builder.n,
                MediaStyleHelper.applyCompat(
                    MediaStyleHelper.createMediaStyle(),
                    compactActionIndices,
                    sessionToken));
        }
    }

    public MediaNotificationStyle(int mode, byte marker) {
        super(mode, marker);
    }
}
