/*
 * Contract on top of PlayerBase for an object that exposes playback progress and an AudioPlayback,
 * and that accepts a now-playing pair or a collection with a boolean.
 */
package app.audio.jobs;

import app.audio4.AudioPlayback;
import app.audio4.PlaybackProgress;

import re.solace.solacesdk.content.model.AudioCollection;
import re.solace.solacesdk.content.model.Media.Audio;

public interface AudioSessionHost extends PlayerBase {

    PlaybackProgress getProgress();

    AudioPlayback getEqualizer();

    void setNowPlaying(AudioCollection collection, Audio audio);

    void setCollection(AudioCollection collection, boolean org);
}
