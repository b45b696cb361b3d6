package app.audio.ui3;

import app.effects.ContentHolder;

import androidx.compose.runtime.MutableState;

import java.util.List;

import checks.AudioChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.PersistentList;

import re.solace.solacesdk.content.MediaController;
import re.solace.solacesdk.content.model.Media;

/**
 * Toggles one audio in or out of a PersistentList held in a MutableState. kind 0 first checks the
 * audio with AudioChecks.isAudioValid. If the check fails, it shows ComposableLambdas1.toastZero
 * through ContentHolder.setContent and leaves the selection unchanged. Every other kind toggles
 * without any check. In both paths the new list is written back with setValue, so observers of the
 * state see the change.
 */
public final class ToggleAudioAction implements Function0 {

    public final int kind;

    public final Media.Audio audio;

    public final MutableState selection;

    public ToggleAudioAction(Media.Audio audio, MutableState mutableState, int i) {
        this.kind = i;
        this.audio = audio;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Media.Audio audio = this.audio;
                // Throws NullPointerException here when audio is null, before validation.
                audio.getClass();
                List list = MediaController.supportedExtensions;
                if (AudioChecks.isAudioValid(audio)) {
                    PersistentList updated;
                    // Absent audio is appended at the end. Present audio is removed at its first
                    // index. For example, with selection [a, b], toggling b gives [a] and toggling
                    // c gives [a, b, c].
                    if (!((PersistentList) this.selection.getValue()).contains(this.audio)) {
                        updated = ((PersistentList) this.selection.getValue()).add(this.audio);
                    } else {
                        PersistentList value = (PersistentList) this.selection.getValue();
                        int indexOf = value.indexOf(this.audio);
                        // Since contains was true, indexOf should find the audio; the −1 guard
                        // keeps the list as-is otherwise.
                        updated = indexOf != -1 ? value.removeAt(indexOf) : value;
                    }
                    // A new list object is stored rather than changing the old one, so the state
                    // registers the update.
                    this.selection.setValue(updated);
                } else {
                    // Passes 2000 and the shared toastZero style; the selection is left unchanged.
                    ContentHolder.setContent(2000, ComposableLambdas1.toastZero);
                }
                return Unit.INSTANCE;
            default:
                PersistentList updated2;
                // Same toggle as kind 0 without the validity check, so any audio can be added.
                if (!((PersistentList) this.selection.getValue()).contains(this.audio)) {
                    updated2 = ((PersistentList) this.selection.getValue()).add(this.audio);
                } else {
                    PersistentList value2 = (PersistentList) this.selection.getValue();
                    int indexOf2 = value2.indexOf(this.audio);
                    updated2 = indexOf2 != -1 ? value2.removeAt(indexOf2) : value2;
                }
                this.selection.setValue(updated2);
                return Unit.INSTANCE;
        }
    }
}
