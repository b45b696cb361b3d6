/*
 * Zero-argument callback whose branch is picked by kind. Kinds 0 and 1 submit null to the
 * PendingSubmitter for non-ambient audio. For ambient audio they instead call
 * ContentHolder.setContent with 2000 and the primary or tertiary style, without submitting
 * anything. Every other kind submits the audio's track number.
 */
package app.audio.ui2;

import app.effects.ContentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.model.Media;

import app.ui2.PendingSubmitter;

public final class AudioDownloadCheck implements Function0 {
    public final int kind;
    public final Media.Audio audio;
    public final PendingSubmitter submitter;

    public AudioDownloadCheck(int kind, PendingSubmitter submitter, Media.Audio audio) {
        this.kind = kind;
        this.audio = audio;
        this.submitter = submitter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The two ambient branches differ only in style: kind 0 uses
                // ColorStyles.primaryStyle, and kind 1 uses ColorStyles.tertiaryStyle.
                if (!this.audio.isAmbient()) {
                    this.submitter.submit(null);
                } else {
                    ContentHolder.setContent(2000, ColorStyles.primaryStyle);
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.audio.isAmbient()) {
                    this.submitter.submit(null);
                } else {
                    ContentHolder.setContent(2000, ColorStyles.tertiaryStyle);
                }
                return Unit.INSTANCE;
            default:
                {
                    Integer trackNumber = this.audio.getTrackNumber();
                    this.submitter.submit(trackNumber);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This two-argument constructor fixes kind at 2, the track-number branch; the three-argument
     * form lets the caller choose any kind.
     */
    public AudioDownloadCheck(PendingSubmitter submitter, Media.Audio audio) {
        this.kind = 2;
        this.submitter = submitter;
        this.audio = audio;
    }
}
