package app.ads.listeners;

import app.layout.PaddingValues;

import app.layout.VerticalArrangementType;

import app.ui2.PendingSubmitter;
import app.ui2.IntroLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media$Audio;

import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerBase;
import app.support.MetadataDialogs;
import app.compose.FilterScreens;
import app.compose.FilterScreenState;
import app.di.modules.CurveSettings;
import app.di.modules.EnvelopeCurve;
import app.lyrics.TaggedHolder;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;

import app.navigation.AppNavigator;

import app.presets.PresetLibrary;

import app.modifier.ContentAlignment;

import app.style.ButtonStyle;

import app.scroll.ScrollPosition;

/**
 * Same restart pattern as the four-slot dispatcher, but with a fifth captured argument. Any kind
 * other than 0 to 3 runs FilterListScreen.
 */
public final class FilterSetDispatchLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public FilterSetDispatchLambda(Filters filters, FilterSet filterSet, PlayerActions playerActions, Media$Audio media$Audio, Function1 function1, int i) {
        this.kind = 0;
        this.first = filters;
        this.second = filterSet;
        this.third = playerActions;
        this.fourth = media$Audio;
        this.fifth = function1;
        this.changed = i;
    }

    /**
     * Builds kind 1. The Function0 is stored in third and the media in fourth. Case 1 passes
     * fourth before third, which restores the declared parameter order.
     */
    public FilterSetDispatchLambda(AudioMetadata audioMetadata, PlayerBase playerBase, Media$Audio media$Audio, Function0 function0, Function1 function1, int i) {
        this.kind = 1;
        this.first = audioMetadata;
        this.second = playerBase;
        this.fourth = media$Audio;
        this.third = function0;
        this.fifth = function1;
        this.changed = i;
    }

    /**
     * Builds kind 4, which is served by the default branch. The callbacks are stored swapped:
     * function1 goes in fifth and function12 in fourth. The default branch passes fifth before
     * fourth.
     */
    public FilterSetDispatchLambda(FilterScreenState filterScreenState, PresetLibrary presetLibrary, PendingSubmitter pendingSubmitter, Function1 function1, Function1 function12, int i) {
        this.kind = 4;
        this.first = filterScreenState;
        this.second = presetLibrary;
        this.third = pendingSubmitter;
        this.fifth = function1;
        this.fourth = function12;
        this.changed = i;
    }

    /**
     * Generic constructor: the kind comes last and the changed mask second to last.
     */
    public FilterSetDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    // Each kind restarts a different composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the second argument only for its cast. Each also sets bit 1 on the
        // stored mask before updateChangedFlags.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Media$Audio media$Audio = (Media$Audio) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                AppNavigator.FilterSetPanel((Filters) this.first, (FilterSet) this.second, (PlayerActions) this.third, media$Audio, function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                MetadataDialogs.MetadataDialog((AudioMetadata) this.first, (PlayerBase) this.second, (Media$Audio) this.fourth, (Function0) this.third, (Function1) this.fifth, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((TaggedHolder) this.first).showLyricsPanel((EnvelopeCurve) this.second, (CurveSettings) this.third, (Media$Audio) this.fourth, (ScrollPosition) this.fifth, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((IntroLayouts) this.first).IntroLayout((PaddingValues) this.second, (ContentAlignment) this.third, (VerticalArrangementType) this.fourth, (ButtonStyle) this.fifth, composer4, flags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Passes fifth, then fourth, which undoes the callback swap made by the kind 4
                // constructor.
                FilterScreens.FilterListScreen((FilterScreenState) this.first, (PresetLibrary) this.second, (PendingSubmitter) this.third, (Function1) this.fifth, (Function1) this.fourth, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}
