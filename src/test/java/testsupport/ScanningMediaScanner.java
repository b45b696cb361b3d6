package testsupport;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner for tests: Robolectric's own shadow only records the paths, while a
 * device calls the listener back once each file is scanned; this one calls it at once.
 */
@Implements(MediaScannerConnection.class)
public class ScanningMediaScanner {
    @Implementation
    public static void scanFile(Context context, String[] paths, String[] mimeTypes, OnScanCompletedListener callback) {
        if (callback == null || paths == null) return;
        for (String path : paths) callback.onScanCompleted(path, null);
    }
}
