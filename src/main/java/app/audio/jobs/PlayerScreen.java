/*
 * Contract over PlayerBase and AudioSheetController for a screen-level player. It exposes the
 * queue, its repository, several State flows, settings, metadata, the current collection and a
 * repeat holder. It also takes stop, play, load and per-track requests.
 */
package app.audio.jobs;

import androidx.compose.runtime.State;
import app.audio.ui3.AudioLoadCoroutine;
import app.audio.ui3.ChainedAction;
import app.audio2.AudioCollectionProvider;
import app.audio2.AudioRepository;
import app.audio2.PlaybackHolder;
import app.audio2.ServiceRunner;
import app.audio.sheet.AudioSheetController;
import app.audio2.SoundServiceHolder;
import app.ui.screen.WrappedLambda;

import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.AudioCollection;
import re.solace.solacesdk.content.model.Media.Audio;

public interface PlayerScreen extends PlayerBase, AudioSheetController {
    AudioRepository getQueueState();

    ServiceRunner getQueue();

    State getStateFlow();

    State getSecondaryFlow();

    AudioCollectionProvider getPlayerSettings();

    void stop();

    void playAudio(Audio audio, ChainedAction action);

    Audio getAudioAt(int index);

    /**
     * Returns Object and takes a coroutine-typed argument last, so an implementation can suspend
     * before producing its result.
     */
    Object loadAudio(String id, WrappedLambda action, AudioLoadCoroutine cont);

    State getEventFlow();

    /**
     * Takes a track id and a two-argument callback, and each implementor decides when and with
     * what values the callback is invoked.
     */
    void withTrack(int trackId, Function2 onResult);

    SoundServiceHolder getMetadata();

    AudioCollection getAudioCollection();

    PlaybackHolder getRepeatMode();

}
