/*
 * Starts playback of one audio, behind a permission check chosen by kind. Kind 0 plays directly
 * through playerContent.playAudio with a kind-0 ChainedAction, so onDone runs and then the
 * submitter refreshes. Every other kind checks permission 1006. When it is held, it passes
 * permissionRes and a kind-0 copy of itself to a_2.r. Otherwise it requests that permission and
 * passes the same fields to a PermissionResultAction with code 6.
 */
package app.audio.ui3;

import app.ads.listeners.PermissionResultAction;

import app.audio.jobs.PlayerContent;

import app.resources.ComposeResources;

import app.support.CloseableKt;

import app.ui2.PendingSubmitter;

import app.util.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

import re.solace.solacesdk.content.model.Media;

public final class LoadAudioAction implements Function0 {

    public final int kind;

    public final PlayerContent playerContent;

    public final Media.Audio audio;

    public final Function0 onDone;

    public final PendingSubmitter submitter;

    public LoadAudioAction(PlayerContent playerContent, Media.Audio audio, Function0 function0, PendingSubmitter pendingSubmitter, int i) {
        this.kind = i;
        this.playerContent = playerContent;
        this.audio = audio;
        this.onDone = function0;
        this.submitter = pendingSubmitter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The ChainedAction kind 0 runs onDone before refresh.
                this.playerContent.playAudio(this.audio, new ChainedAction(this.onDone, this.submitter, 0));
                return Unit.INSTANCE;
            default:
                if (CommonUtilsKt.hasPermission(1006)) {
                    // The copy gets kind 0, so the follow-up goes straight to playback instead of
                    // repeating the permission check.
                    android.support.v4.media.a_2.r((StringResource) ComposeResources.permissionRes.getValue(), new String[0], new LoadAudioAction(this.playerContent, this.audio, this.onDone, this.submitter, 0));
                } else {
                    // The first argument is false, and the request array holds the single code
                    // checked above.
                    CloseableKt.requestPermissions(false, new int[]{1006}, new PermissionResultAction(this.playerContent, this.audio, this.onDone, this.submitter, 6));
                }
                return Unit.INSTANCE;
        }
    }
}
