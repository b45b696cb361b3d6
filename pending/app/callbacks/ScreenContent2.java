/*
 * Packs the arguments for one of four composable sections and replays them when called with a
 * Composer and an int. Each constructor fixes kind and stores its arguments in untyped fields.
 * invoke casts them back to the types that constructor took and calls the matching section:
 * PlayerSection for kind 0, AudioItem for kind 1, SelectableItemList for kind 2, and
 * AudioFilterSection.show otherwise. The int argument is unboxed but its value is not used. The
 * changed-flags value comes from a stored field with bit 1 set, passed through
 * ComposeUtils.updateChangedFlags.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;
import androidx.compose.ui.Modifier;

import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerBase;
import app.audio.ui3.AudioFilterSection;
import app.media.AudioPlayerViewModel;
import app.ui2.NoticeComponents;
import app.ui2.PendingSubmitter;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import app.styles.ButtonStyle;
import app.items.ItemSource;
import app.audio.compose.AudioComposeUtils;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class ScreenContent2 implements Function2 {
    /**
     * Each of these fields holds a different type per kind, so its meaning depends on which
     * constructor built the object, and invoke must cast to that constructor's types or it throws
     * ClassCastException.
     */
    public final Object item;
    public final Object host;
    public final Object callback;
    public final Object action;
    public final int flags;
    public final int extra;
    public final int kind;

    /**
     * Kind 1: the PlayerBase callback comes before flags here, and invoke passes it to AudioItem
     * ahead of the flags too.
     */
    public ScreenContent2(NoticeComponents host, Media.Audio item, PlayerBase callback,
                          int flags, Function2 action, int extra) {
        this.kind = 1;
        this.host = host;
        this.item = item;
        this.callback = callback;
        this.flags=flags;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Kind 0: item is the view model, callback is a Function1 and action is a Function0.
     */
    public ScreenContent2(NoticeComponents host, AudioPlayerViewModel item,
                          int flags, Function1 callback, Function0 action, int extra) {
        this.kind = 0;
        this.host = host;
        this.item = item;
        this.flags=flags;
        this.callback = callback;
        this.action = action;
        this.extra = extra;
    }
    /**
     * Kind 2: host is a Modifier and action a ButtonStyle; extra carries the changed flags.
     */
    public ScreenContent2(Modifier host, int flags, ItemSource item,
                          Function2 callback, ButtonStyle action, int extra) {
        this.kind = 2;
        this.host = host;
        this.flags = flags;
        this.item = item;
        this.callback = callback;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Kind 3: flags and extra swap roles compared with kinds 0 to 2, as the default branch shows.
     */
    public ScreenContent2(PendingSubmitter host, PlayerActions item,
                          Filters callback, Function0 action, int flags, int extra) {
        this.kind = 3;
        this.host = host;
        this.item = item;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

     @Override
     public Object invoke(Object p1, Object p) {
        (((Integer) (p))).intValue();
        switch (kind){
            case 0:{
                NoticeComponents host = (NoticeComponents) this.host;
                AudioPlayerViewModel archiveItem = (AudioPlayerViewModel) this.item;
                int i = this.flags;
                Function1 callback =(Function1) this.callback;
                Function0 action = (Function0) this.action;
                int i1 = this.extra;
                // flags is passed unchanged, while extra with bit 1 set becomes the changed-flags
                // argument; for example, extra 0 gives updateChangedFlags(1).
                AudioComposeUtils.PlayerSection
                    (host, archiveItem, i, callback,action, (Composer) p1
                            ,ComposeUtils.updateChangedFlags
                                    (i1 | 1));
                return  Unit.INSTANCE;

            }
            case 1:{
                NoticeComponents host = (NoticeComponents) this.host;
                Media.Audio archiveItem = (Media.Audio) this.item;
                int i = this.flags;
                PlayerBase callback = (PlayerBase) this.callback;
                Function2 action = (Function2) this.action;
                int i1 = this.extra;
                AudioComposeUtils.AudioItem(host,archiveItem,
                        callback, i,action,  (Composer) p1,
                        ComposeUtils.updateChangedFlags(i1 | 1));
                return Unit.INSTANCE;

            }
            case 2:{
                Composer c = (Composer) p1;
                // This is the same extra-based derivation as kinds 0 and 1, computed here before
                // the casts.
                int changedFlags = ComposeUtils.updateChangedFlags(this.extra | 1);
                Modifier host = (Modifier) this.host;
                int f = this.flags;
                ItemSource i = (ItemSource) this.item;
                Function2 callback =(Function2) this.callback;
                ButtonStyle a=(ButtonStyle)this.action;
               app.ui.util.ComposeUtils.SelectableItemList(host, f,i, callback, a, c,
                       changedFlags);
               return Unit.INSTANCE;

            }
            // Kinds 3 and above land here; item is cast to ViewModel and then to PlayerActions.
            default:{
                // Here flags, not extra, is or-ed with 1 and passed through updateChangedFlags,
                // while extra goes raw as the last argument.
                int i = ComposeUtils.updateChangedFlags(this.flags| 1);
                ViewModel a =(ViewModel) this.item;
                Function0 action = (Function0) this.action;
                int extra = this.extra;
                // The constructors only set kind to 0 through 3, so the kind-3 constructor is the
                // only one that leads here.
                AudioFilterSection.show((PendingSubmitter) this.host, (PlayerActions) a,
                        (Filters) this.callback,
                        action, (Composer) p1, i, extra);
                return Unit.INSTANCE;
            }

        }

    }
}
