package app.callbacks;

import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import app.media.AudioPlayerViewModel;
import app.ui2.NoticeComponents;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import app.audio.compose.AudioComposeUtils;
import app.resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the audio screen body; any other kind draws a StringResources header.
 */
final public class RowContent implements Function2 {
    final public Object host;
    final public Object item;
    final public Function0 action;
    final public int flags;
    final public int extra;
    final public int kind;

    public RowContent(NoticeComponents host, AudioPlayerViewModel item,
                          int flags, Function0 action, int extra) {
        this.kind = 0;
        this.host = host;
        this.item = item;
        this.flags=flags;
        this.action = action;
        this.extra = extra;
    }

    public RowContent(u_2 host, n_2 item,
                      Function0 action, int flags, int extra) {
        this.kind = 1;
        this.host = host;
        this.item = item;
        this.action = action;
        this.flags=flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p) {

        // The composer is cast before the switch, so a wrong first argument fails for both kinds.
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
                return Unit.INSTANCE;
            }
        default:
            {
                // For kind 1 the roles swap: flags gets bit 0 set and extra passes through
                // unchanged.
                int i = ComposeUtils.updateChangedFlags(this.flags| 1);
                Function0 action = this.action;
                int extra = this.extra;
                StringResources.Header((u_2) this.host, (n_2)this.item, action, (Composer) p1,
                        i, extra);
                return Unit.INSTANCE;
            }

         }



    }
}
