/*
 * Runs a stored callback against an audio player view model when invoked, and picks the steps by
 * kind. Kind 0 runs the callback, clears the host's cache, then shows content through
 * ContentHolder with the primary default style. Every other kind hands host and callback to
 * AudioComposeUtils.onDismiss. Unit is returned in each case.
 */
package app.callbacks;

import app.effects.ContentHolder;
import app.media.AudioPlayerViewModel;
import app.audio.compose.AudioComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final public class DelayedAction implements Function0 {
    final public AudioPlayerViewModel host;
    final public int kind;
    final public Function0 callback;

    /**
     * The two-argument form fixes kind at 0, the run-then-clear path.
     */
    public DelayedAction(AudioPlayerViewModel host, Function0 callback){
        this.kind =0;
        this.host = host;
        this.callback = callback;
    }

    public DelayedAction(AudioPlayerViewModel host, Function0 callback,int kind){
        this.kind =kind;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind){
            case 0:
            {
                this.callback.invoke();
                // The cache is reset only after the callback returns, so if the callback throws,
                // the cache stays set.
                this.host.cache.set(null);
            }
            // This sits after the kind-0 block but before its return, so only kind 0 reaches it.
            ContentHolder.setContent(2000, DefaultStyles.primary);
            return  Unit.INSTANCE;
            case 1:{
                AudioComposeUtils.onDismiss(this.host, this.callback);
            }
            return  Unit.INSTANCE;
            default:

                {
                    AudioComposeUtils.onDismiss(this.host, this.callback);
                }
                return  Unit.INSTANCE;

        }
    }
}
