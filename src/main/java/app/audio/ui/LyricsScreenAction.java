/*
 * Action on a captured EnvelopeCurve, selected by kind. Kind 0 returns the result of S.d_2.O with
 * the curve and S.S_2.q. Every other kind calls normalize() on the curve and returns Unit.
 */
package app.audio.ui;

import app.di.modules.EnvelopeCurve;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LyricsScreenAction implements Function0 {
    public final int kind;

    public final EnvelopeCurve lyrics;

    public LyricsScreenAction(EnvelopeCurve envelopeCurve, int kind) {
        this.kind = kind;
        this.lyrics = envelopeCurve;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return S.d_2.O(this.lyrics, S.S_2.q);
            }
            case 1: {
                this.lyrics.normalize();
                return Unit.INSTANCE;
            }
            case 2: {
                this.lyrics.normalize();
                return Unit.INSTANCE;
            }
        }
        this.lyrics.normalize();
        return Unit.INSTANCE;
    }
}
