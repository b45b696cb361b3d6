/*
 * A Compose function body that calls AppInfo.showCollapsingToolbar with its captured holders, view
 * model, event channel and five callbacks, plus the current Composer and the saved flags.
 */
package app.media3;

import app.audio.collection.AudioCollectionViewModel;
import app.events.EventChannel;
import app.playlist.editor.AppInfo;
import app.ui2.DefaultHolder;
import app.ui2.ToolbarStateHolder;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {

    public final AudioCollectionViewModel repo;
    public final DefaultHolder navigator;
    public final ToolbarStateHolder content;
    public final EventChannel viewModel;
    public final Function0 onBack;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSkip;
    public final Function0 onClose;
    public final int flags;

    /**
     * Parameters map to fields by position: function0 becomes onBack, playFunc becomes onPlay, and
     * function02 through function04 become onPause, onSkip and onClose. This is the order in which
     * showCollapsingToolbar receives them.
     */
    public ScreenComposeLambda(DefaultHolder screenContext, AudioCollectionViewModel audioLibrary, ToolbarStateHolder contentCoroutine, EventChannel tasksViewModel, Function0 function0, Function0 playFunc, Function0 function02, Function0 function03, Function0 function04, int i) {
        navigator = screenContext;
        repo = audioLibrary;
        content = contentCoroutine;
        viewModel = tasksViewModel;
        onBack = function0;
        onPlay = playFunc;
        onPause = function02;
        onSkip = function03;
        onClose = function04;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags | 1 sets the lowest bit before updateChangedFlags runs; for example, saved flags
        // of 6 become 7.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        AppInfo.showCollapsingToolbar(navigator, repo, content, viewModel, onBack, onPlay, onPause, onSkip, onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
