/*
 * Captures a player, an immutable list, an audio item, an E.e_2 value and an int, and replays them
 * into y_2.c whenever it is invoked as a two-argument function with an S.p composer and an
 * Integer. Both switch branches make the same call: they pass the captured values unchanged, along
 * with the composer and S.d_2.d0 of the int with its lowest bit set, and then return Unit.
 */
package app.audio.jobs;

import androidx.work.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.Media.Audio;

public final class PlayerComposable implements Function2 {
    public final int kind;
    public final AudioSessionHost player;
    public final kotlinx.collections.immutable.ImmutableList collection;
    public final Audio audio;
    public final E.e_2 session;
    public final int position;

    public PlayerComposable(final AudioSessionHost audioSessionHost, final kotlinx.collections.immutable.ImmutableList items, final Audio audio, final E.e_2 session, final int position, final int kind) {
        this.kind = kind;
        this.player = audioSessionHost;
        this.collection = items;
        this.audio = audio;
        this.session = session;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, and the two branches are identical, so
        // the kind value does not change the result.
        switch (this.kind) {
            default: {
                final S.p composer = (S.p) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 sets only the lowest bit, so a position of 4 gives 5 while 5 stays
                // 5.
                final int n = this.position | 0x1;
                final AudioSessionHost player = this.player;
                final kotlinx.collections.immutable.ImmutableList collection = this.collection;
                final Audio audio = this.audio;
                final E.e_2 session = this.session;
                final int d0 = S.d_2.d0(n);
                y_2.c(player, collection, audio, session, composer, d0);
                return Unit.INSTANCE;
            }
            case 0: {
                final S.p composer2 = (S.p) obj;
                ((Integer) obj2).getClass();
                final int n2 = this.position | 0x1;
                final AudioSessionHost player2 = this.player;
                final kotlinx.collections.immutable.ImmutableList collection2 = this.collection;
                final Audio audio2 = this.audio;
                final E.e_2 session2 = this.session;
                final int d2 = S.d_2.d0(n2);
                y_2.c(player2, collection2, audio2, session2, composer2, d2);
                return Unit.INSTANCE;
            }
        }
    }
}
