// Invented names for androidx.media.MediaBrowserServiceCompat.Result (stand-in in stubs/androidx/media)
// as the decompiled browse coroutines name it: n_2 answers a children request, g_2 an item request.
package J1

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

typealias n_2 = MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
typealias g_2 = MediaBrowserServiceCompat.Result<MediaBrowserCompat.MediaItem>
