/*
 * Holds one AudioCollectionViewModel in a final field, set once by the constructor.
 */
package app.media3;

import app.audio.collection.AudioCollectionViewModel;

public final class RepoHolder {

    public RepoHolder(AudioCollectionViewModel audioLibrary) {
        this.repo = audioLibrary;
    }

    public final AudioCollectionViewModel repo;
}
