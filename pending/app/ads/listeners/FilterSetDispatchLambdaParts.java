/*
 * Keeps a composable call and its arguments in one object so it can be invoked again later with a
 * composer and a changed value. The constructor records a kind, five untyped argument slots and
 * the caller's changed bits. invoke switches on kind, casts the slots back to the callee's
 * parameter types and calls MetadataDialog, showLyricsPanel or IntroLayout, returning Unit. Each
 * branch first ORs 1 into the stored bits and passes the result through
 * ComposeUtils.updateChangedFlags. The Integer argument is unboxed, but its value is never used.
 */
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

// FilterSetDispatchLambda's kinds 1-3, with kind 1's constructor, moved here unchanged: they restart
// MetadataDialogs.MetadataDialog (kind 1) and TaggedHolder.showLyricsPanel over a CurveSettings and an
// app.scroll.ScrollPosition (kind 2), which the first commit holds under no name, and
// IntroLayouts.IntroLayout (kind 3) in another shape: its content passed as app.style.ButtonStyle (a
// composable lambda of Objects) and no defaults mask, where the first commit's IntroLayout takes a
// ColumnScope lambda and default arguments. Nothing builds these kinds; the compiled class throws for
// them. Not compiled.
class FilterSetDispatchLambdaParts {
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
        // changed is the only field that is not an argument slot; invoke reads it on every call,
        // so repeated calls pass the same adjusted bits.
        this.changed = i;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. A null obj2 throws NullPointerException
     * on unboxing, and a wrong slot type throws ClassCastException before the callee runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: stored changed 6 becomes 7 before updateChangedFlags, so bit 0 is set
                // in every value handed on.
                int flags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                MetadataDialogs.MetadataDialog((AudioMetadata) this.first, (PlayerBase) this.second, (Media$Audio) this.fourth, (Function0) this.third, (Function1) this.fifth, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 calls a method on the object in first and passes second to fifth in slot
                // order, unlike kind 1, which reads fourth before third.
                int flags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((TaggedHolder) this.first).showLyricsPanel((EnvelopeCurve) this.second, (CurveSettings) this.third, (Media$Audio) this.fourth, (ScrollPosition) this.fifth, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((IntroLayouts) this.first).IntroLayout((PaddingValues) this.second, (ContentAlignment) this.third, (VerticalArrangementType) this.fourth, (ButtonStyle) this.fifth, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
