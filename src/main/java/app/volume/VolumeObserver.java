/*
 * Watches for content changes and, when the music stream volume differs from the last value seen,
 * stores it and pushes it to every registered web bridge. onChange gets a fraction from 0 to 1
 * through currentVolume. pushVolume writes that fraction into the shared VolumeHolder and calls
 * setDeviceVolume on each target's WebView with the volume and the bridge name.
 */
package app.volume;

import app.device.VolumeHolder;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import app.bridge.BridgeCaller;
import app.bridge.BridgeRegistry;
import app.support2.SupportUtils;
import app.webview.WebBridge;

import app.session.VolumeTarget;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final AudioManager audioManager;
    public final SupportUtils settings;
    /**
     * Starts at Java's default of 0, so the first change that finds a nonzero volume always
     * pushes.
     */
    public float volume;
    public final VolumeHolder deviceState;

    public VolumeObserver(Handler handler, Context context, SupportUtils settings, VolumeHolder deviceState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.settings = settings;
        this.deviceState = deviceState;
    }

    public final float currentVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        settings.getClass();
        // A zero or negative current or maximum gives 0. For example, current 7 with maximum 15
        // gives about 0.467.
        float value = (maxVolume <= 0 || currentVolume <= 0) ? 0.0f : (float) currentVolume / maxVolume;
        // The cap keeps the result at 1 if current ever exceeds maximum; for example, 16 of 15
        // gives 1.
        return value > 1.0f ? 1.0f : value;
    }

    public final void pushVolume() {
        float volume = this.volume;
        VolumeHolder deviceState = this.deviceState;
        deviceState.level = volume;
        // A missing registry is replaced by BridgeRegistry.DEFAULT and stored on the holder, so
        // later pushes reuse it.
        if ((BridgeRegistry) deviceState.registry == null) {
            deviceState.registry = BridgeRegistry.DEFAULT;
        }
        // The loop walks an unmodifiable view of the targets, so it cannot remove any of them.
        Iterator iterator = Collections.unmodifiableCollection(((BridgeRegistry) deviceState.registry).targets).iterator();
        while (iterator.hasNext()) {
            // A new args array is built for each target, holding the same volume first and that
            // bridge's own name second.
            Object[] args = new Object[2];
            WebBridge webBridge = ((VolumeTarget) iterator.next()).bridge;
            BridgeCaller bridgeCaller = BridgeCaller.INSTANCE;
            WebView webView = webBridge.webView();
            args[0] = volume;
            args[1] = webBridge.name;
            bridgeCaller.invoke(webView, "setDeviceVolume", args);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float f = currentVolume();
        // The comparison is exact: any float difference triggers a push, while an unchanged level
        // sends nothing.
        if (f != this.volume) {
            this.volume = f;
            pushVolume();
        }
    }
}
