/*
 * Implements a no-argument function whose fixed int kind picks one body in invoke. Most kinds
 * return a newly allocated Compose state seeded with false, true, null or -1, or return Unit with
 * no side effect. Others read or change app-wide singletons: one returns the current collection's
 * items, and others flip the feature flag or playback, with two of them also calling
 * ContentHolder.show with a message. One kind builds a fixed arithmetic list of numbers, and kinds
 * without a branch throw when invoked.
 */
package app.ads.listeners;


import app.vectorgraphics.EmptyMarker;
import app.vectorgraphics.ComposeUtils;

import app.media.AudioPlayerViewModel;
import app.media2.AppSettings;
import app.effects.ContentHolder;
import app.ui.screen.Messages;
import app.ads.consent.SubscriptionState;





import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.model.AudioCollection;

/**
 * Factory of default values and actions selected by kind. Several kinds repeat the same body, and
 * the kinds that nothing of the app builds are in DefaultValueLambdaParts.java.
 */
public final class DefaultValueLambda implements Function0 {

    /**
     * Set once by a constructor and never reassigned, so every call on one instance takes the same
     * branch.
     */
    public final int kind;

    public DefaultValueLambda(int i) {
        this.kind = i;
    }

    // The view model argument is not used.
    public DefaultValueLambda(AudioPlayerViewModel audioPlayerViewModel, int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call allocates a fresh state, so each caller that keeps the result gets its
                // own independent flag.
                return ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralPolicy);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return ComposeUtils.mutableStateOf(Boolean.TRUE, EmptyMarker.structuralPolicy);
            case 4:
                return ComposeUtils.mutableStateOf(Boolean.TRUE, EmptyMarker.structuralPolicy);
            case 5:
                return ComposeUtils.mutableStateOf(Boolean.TRUE, EmptyMarker.structuralPolicy);
            case 6:
                // Kinds 6 and 7 both start at null and differ only in the policy object passed:
                // referentialPolicy here, structuralPolicy below.
                return ComposeUtils.mutableStateOf(null, EmptyMarker.referentialPolicy);
            case 7:
                return ComposeUtils.mutableStateOf(null, EmptyMarker.structuralPolicy);
            case 8:
                return Unit.INSTANCE;
            case 9:
                // The cast expects the stored value to be an AudioCollection; if the stored value
                // is null, getItems throws NullPointerException.
                return ((AudioCollection) AppSettings.getInstance().collection.getValue()).getItems();
            case 10:
                {
                    return 2;
                }
            case 11:
                {
                    // Reads the flag and writes its negation, so each call flips it; a null stored
                    // value makes the unboxing throw.
                    AppSettings.getInstance().setFeatureEnabled(!((Boolean) AppSettings.getInstance().featureEnabled.getValue()).booleanValue());
                    return Unit.INSTANCE;
                }
            case 12:
                AudioPlayerViewModel.togglePlayback();
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralPolicy);
            case 16:
                {
                    AppSettings.getInstance().setFeatureEnabled(!((Boolean) AppSettings.getInstance().featureEnabled.getValue()).booleanValue());
                    // Does the same flip as kind 11, then calls ContentHolder.show with 2000 and
                    // Messages.featureToggled.
                    ContentHolder.show(2000, Messages.featureToggled);
                    return Unit.INSTANCE;
                }
            case 18:
                AudioPlayerViewModel.togglePlayback();
                ContentHolder.show(2000, Messages.playbackToggled);
                return Unit.INSTANCE;
            case 22:
                return ComposeUtils.mutableIntStateOf(-1);
            case 23:
                // Fills 16 entries starting at 15 and stepping by 5: 15, 20, 25 and so on up to 15
                // + 15 × 5 = 90.
                int value = 15;
                ArrayList arrayList = new ArrayList(16);
                int i = 0;
                while (i < 16) {
                    arrayList.add(Integer.valueOf(value));
                    i++;
                    value += 5;
                }
                return arrayList;
            case 24:
                return ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralPolicy);
            case 26:
                return ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralPolicy);
            case 27:
                return null;
            // Kinds 15, 17, 19-21, 25, 28 and from 29 up are in DefaultValueLambdaParts.java:
            // nothing of the app builds them.
            default:
                // The constructor accepts an unknown kind, so it fails only here, when the
                // function is invoked.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
