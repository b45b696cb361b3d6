/*
 * Saves a host, a player view model, the flags, a callback and an extra int when it is built, then
 * replays them when invoked. The Composer arrives later, as the first argument of invoke, and is
 * passed on with the saved values.
 */
package app.callbacks;

import app.media.AudioPlayerViewModel;
import app.ui2.NoticeComponents;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import app.audio.compose.AudioComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// RowContent's kind 0 moved here unchanged, with its constructor: it restarts
// app.audio.compose.AudioComposeUtils.AudioScreenBody (a host, the player view model, an int and a
// callback), which the first commit holds under no name; nothing builds this kind, and the compiled
// class throws for it. Not compiled.
class RowContentParts {
    public RowContent(NoticeComponents host, AudioPlayerViewModel item,
                          int flags, Function0 action, int extra) {
        // Kind 0 is the only case invoke handles.
        this.kind = 0;
        this.host = host;
        this.item = item;
        this.flags=flags;
        this.action = action;
        this.extra = extra;
    }

    public Object invoke(Object p1, Object p) {
        // Both arguments are cast, the second to Integer. Its unboxed value is discarded, but a
        // non-Integer still throws ClassCastException.
        Composer c = (Composer) p1;
        (((Integer) (p))).intValue();
        switch (kind) {
            case 0:

            {
                NoticeComponents host = (NoticeComponents) this.host;
                AudioPlayerViewModel item = (AudioPlayerViewModel) this.item;
                int i = this.flags;
                Function0 action = this.action;
                int extra = this.extra;
                // For kind 0, extra gets bit 0 set and flags passes through unchanged.
                AudioComposeUtils.AudioScreenBody(host, item, i, action,c,
                        ComposeUtils.updateChangedFlags(extra| 1));
                // Unit is the Object result for this kind.
                return Unit.INSTANCE;
            }
         }
    }
}
