/*
 * Three composable bodies of the same shape, chosen by kind, each rendering a clickable container
 * around fixed content. They differ in the replaceable-group key, the CallbackAction code (21, 22
 * or 27) and the content: ComposableLambdas5.button, MediaIcons.content or
 * EditorComposables.content. Each body remembers its callback in the composer so that
 * recompositions reuse it until the submitter changes.
 */
package app.audio.ui3;

import app.ads.listeners.CallbackAction;

import app.media3.MediaIcons;

import app.playlist.editor.EditorComposables;

import app.ui.util.ComposeUtils;

import app.ui2.PendingSubmitter;

import app.vectorgraphics.Composer;

import app.vectorgraphics.ComposerCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenAction implements Function2 {

    public final int kind;

    /**
     * Captured in every remembered CallbackAction; a change to it is what forces a new callback.
     */
    public final PendingSubmitter submitter;

    public ComposeScreenAction(PendingSubmitter pendingSubmitter, int i) {
        this.kind = i;
        this.submitter = pendingSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping. Example: flags 6 give 6 & 3 = 2, so the body can be skipped, while
                // flags 7 give 3, so it always recomposes.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceableGroup(187018231);
                    PendingSubmitter pendingSubmitter = this.submitter;
                    // composer.changed must be called in every composition, before
                    // rememberedValue, so that the composer's record of the submitter stays in
                    // step.
                    boolean changed = composer.changed(pendingSubmitter);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty means nothing was stored yet, as on first composition; then a
                    // CallbackAction is built and stored. On later passes the stored one is reused
                    // unless the submitter changed.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new CallbackAction(pendingSubmitter, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the group opened above before the container is emitted, keeping the
                    // remembered callback in its own group.
                    composer.endReplaceableGroup(false);
                    ComposeUtils.ClickableContainer(null, 0.0f, null, (Function0) rememberedValue, false, null, 0L, ComposableLambdas5.button, composer, 12582912, 119);
                } else {
                    // Leaves the previous output of this group in place without running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as kind 0, applied to kind 1's flags.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    composer2.startReplaceableGroup(-1433938921);
                    PendingSubmitter pendingSubmitter2 = this.submitter;
                    boolean changed2 = composer2.changed(pendingSubmitter2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        // Code 22 distinguishes this callback from kind 0's 21; the group key also
                        // differs, so the two kinds' remembered values stay apart.
                        rememberedValue2 = new CallbackAction(pendingSubmitter2, 22);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceableGroup(false);
                    ComposeUtils.ClickableContainer(null, 0.0f, null, (Function0) rememberedValue2, false, null, 0L, MediaIcons.content, composer2, 12582912, 119);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // Every kind other than 0 and 1 lands here, using code 27 and
                // EditorComposables.content.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    composer3.startReplaceableGroup(988161915);
                    PendingSubmitter pendingSubmitter3 = this.submitter;
                    boolean changed3 = composer3.changed(pendingSubmitter3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {
                        rememberedValue3 = new CallbackAction(pendingSubmitter3, 27);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceableGroup(false);
                    ComposeUtils.ClickableContainer(null, 0.0f, null, (Function0) rememberedValue3, false, null, 0L, EditorComposables.content, composer3, 12582912, 119);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
