/*
 * Deferred call to PlaybackComposables.PlaybackBar with a captured title, start and end values and
 * three callbacks. It runs when invoked with a composer and a changed value.
 */
package app.audio.ui;

import playback.PlaybackComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LyricsContentLambda implements Function2 {

    public final String title;
    /**
     * Passed to PlaybackBar as is, with no unit conversion here.
     */
    public final long startMs;
    public final long endMs;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onStop;
    public final int flags;

    public LyricsContentLambda(String title, long startMs, long endMs, Function0 onPlay, Function0 onPause, Function0 onStop, int flags) {
        this.title = title;
        this.startMs = startMs;
        this.endMs = endMs;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.p composer = (S.p) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast-checked. The stored flags, with bit 0 set and
        // passed through S.d_2.d0, go to PlaybackBar instead.
        int changed = S.d_2.d0(this.flags | 1);
        PlaybackComposables.PlaybackBar(this.title, this.startMs, this.endMs, this.onPlay, this.onPause, this.onStop, composer, changed);
        return Unit.INSTANCE;
    }
}
