/*
 * A composable body that forwards to one of two screens, using the same submitter, onAction
 * callback, view model and change flags. The constructor chosen sets kind. The one taking the
 * submitter first sets 0, which calls AppNavigator.playlistContent. The one taking the view model
 * first sets 1, which calls AppInfo.display. In both cases the stored flags get their lowest bit
 * set before going through ComposeUtils.updateChangedFlags.
 */
package app.audio.ui3;

import nav.AppNavigator;

import app.audioplaylist.AudioPlaylistViewModel;

import app.playlist.editor.AppInfo;

import app.ui2.PendingSubmitter;

import app.vectorgraphics.Composer;

import app.vectorgraphics.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {

    public final int kind;

    public final PendingSubmitter submitter;

    public final Function1 onAction;

    public final AudioPlaylistViewModel viewModel;

    /**
     * Change flags captured at creation; each invoke ORs 1 into them, e.g. 2 becomes 3, before
     * forwarding.
     */
    public final int changed;

    /**
     * Argument order selects the variant: this overload always sets kind 0.
     */
    public ComposableWrapper(PendingSubmitter pendingSubmitter, AudioPlaylistViewModel audioPlaylistViewModel, Function1 function1, int i) {
        this.kind = 0;
        this.submitter = pendingSubmitter;
        this.viewModel = audioPlaylistViewModel;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppNavigator.playlistContent(ComposeUtils.updateChangedFlags(this.changed | 1), composer, this.submitter, this.onAction, this.viewModel);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppInfo.display(ComposeUtils.updateChangedFlags(this.changed | 1), composer2, this.submitter, this.onAction, this.viewModel);
                return Unit.INSTANCE;
        }
    }

    /**
     * The view-model-first overload always sets kind 1, so the default branch runs
     * AppInfo.display.
     */
    public ComposableWrapper(AudioPlaylistViewModel audioPlaylistViewModel, PendingSubmitter pendingSubmitter, Function1 function1, int i) {
        this.kind = 1;
        this.viewModel = audioPlaylistViewModel;
        this.submitter = pendingSubmitter;
        this.onAction = function1;
        this.changed = i;
    }
}
