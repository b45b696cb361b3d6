/*
 * Restarts the composable for the stored kind from a two-argument invoke. The first argument is
 * cast to Composer and the Integer is only unboxed. The changed field, with bit 0 set, goes
 * through ComposeUtils.updateChangedFlags and is passed on with the four stored slots. The two
 * constructors fill those slots for kinds 3 and 13 and set changed. Each case casts the slots back
 * to the types its callee expects, so a slot filled with the wrong type fails with
 * ClassCastException at invoke, not at construction. Every handled case returns Unit.INSTANCE.
 */
package app.ads.listeners;

import androidx.compose.ui.Modifier;
import app.layout.PaddingValues;

import app.theme.ThemeState;

import app.ui2.EmptyHolder;
import app.ui2.MenuScreensKt;
import app.ui2.NoticeComponents;
import app.ui2.PendingSubmitter;
import app.ui2.ReorderableItemHolder;
import app.ui2.StateSaver;

import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerContent;
import app.audio.jobs.PlayerScreen;
import app.audio.ui.AudioComposeUtils;
import app.compose.FilterScreens;
import app.compose.FilterScreenState;
import app.di.modules.CurveSettings;
import app.di.modules.EnvelopeCurve;
import app.filter.ui.FilterControls;
import app.lyrics.TaggedHolder;
import app.media.AudioPlayerViewModel;
import app.monetize.ErrorDialogContent;
import app.monetize.SelectionViewModel;
import app.playlist.editor.AppInfo;
import app.ads.consent.Item;
import app.support.CommonHelpers;
import app.util.CommonUtilsKt;
import app.audio.collection.AudioCollectionViewModel;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.Composer;
import app.ui.util.SectionLayouts;

import app.navigation.AppNavigator;

import app.style.ButtonStyle;

import app.modifier.BoxAlignment;

import app.billing.BillingClientHolder;

import app.padding.PaddingModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.accessories.ChorusFilter;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.accessories.ReverbFilter;
import re.solace.solacesdk.content.model.Media$Audio;

// FilterDispatchLambda's kinds 0, 3, 5, 6, 8 and 10-14, with the constructors of kinds 3 and 13, moved here
// unchanged: they restart composables that the first commit holds under no name (app.navigation.AppNavigator.FilterPanel,
// app.audio.ui.AudioComposeUtils.FilterEditor, BillingClientHolder.CurveEditor over app.di.modules.CurveSettings,
// TaggedHolder.showAudioCard in this shape, AppInfo.InfoRow over app.modifier.BoxAlignment,
// app.ui.util.SectionLayouts.Section over app.theme.ThemeState, CommonUtilsKt.PlaylistMoreActionDialog,
// app.padding.PaddingModifiers.AudioListItem) or that stay in pending/ (StateSaver.Content,
// CommonHelpers.AmbientAudioDialog in CommonHelpersParts). Nothing builds these kinds; the compiled class throws for them. Not compiled.
class FilterDispatchLambdaParts {
    /**
     * Builds kind 3. Arguments are stored in declaration order.
     */
    public FilterDispatchLambda(NoticeComponents noticeComponents, PlayerActions playerActions, Filters filters, Function1 function1, int i) {
        // Case 3 casts first to NoticeComponents, second to PlayerActions, third to Filters and
        // fourth to Function1, the same order these assignments use.
        this.kind = 3;
        this.first = noticeComponents;
        this.second = playerActions;
        this.third = filters;
        this.fourth = function1;
        // changed keeps the caller's flags as given. Bit 0 is added only inside invoke, so the
        // stored field itself is never modified.
        this.changed = i;
    }

    /**
     * Builds kind 13. As with kind 15, the two callbacks are stored in fourth and third, and case
     * 13 passes fourth then third, so the declared order survives.
     */
    public FilterDispatchLambda(PendingSubmitter pendingSubmitter, PlayerContent playerContent, Function1 function1, Function1 function12, int i) {
        this.kind = 13;
        this.first = pendingSubmitter;
        this.second = playerContent;
        this.fourth = function1;
        this.third = function12;
        this.changed = i;
    }

    /**
     * Each case casts obj to Composer and unboxes obj2 on its own, so a null obj2 throws
     * NullPointerException in any handled case, and a kind with no case checks neither.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Handled kinds are 0, 3, 5, 6, 8 and 10-14; kinds 1, 2, 4, 7 and 9 have no case.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A worked value: changed 0 becomes 1 and changed 6 becomes 7 before
                // updateChangedFlags, while an odd changed such as 5 is passed as is.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                PendingSubmitter pendingSubmitter = (PendingSubmitter) this.first;
                PlayerActions playerActions = (PlayerActions) this.second;
                Filters filters = (Filters) this.third;
                Function1 function1 = (Function1) this.fourth;
                // Case 0 casts first to PendingSubmitter where case 3 casts it to
                // NoticeComponents; the other three slots take the same types in both cases.
                AppNavigator.FilterPanel(pendingSubmitter, playerActions, filters, function1, composer, flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = ComposeUtils.updateChangedFlags(this.changed | 1);
                AudioComposeUtils.FilterEditor((NoticeComponents) this.first, (PlayerActions) this.second, (Filters) this.third, (Function1) this.fourth, composer4, flags4);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags6 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // third holds a Modifier here rather than a model object, and it is handed on
                // unchanged as CurveEditor's third argument.
                BillingClientHolder.CurveEditor((EnvelopeCurve) this.first, (CurveSettings) this.second, (Modifier) this.third, (Function1) this.fourth, composer6, flags6);
                return Unit.INSTANCE;
            // first is the receiver of showAudioCard, not an argument, so a null first throws
            // NullPointerException at the call. PresetLibrary is written with its package because
            // it is not imported.
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags7 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((TaggedHolder) this.first).showAudioCard((EnvelopeCurve) this.second, (app.presets.PresetLibrary) this.third, (Media$Audio) this.fourth, composer7, flags7);
                return Unit.INSTANCE;
            // StateSaver in first is the receiver here too. second and fourth both cast to
            // ButtonStyle, so those two slots could be swapped without any cast failure, and their
            // order rests only on how they were stored.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags9 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((StateSaver) this.first).Content((ButtonStyle) this.second, (Function3) this.third, (ButtonStyle) this.fourth, composer9, flags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags11 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Here third holds a Function0, while in cases 0, 3 and 12 the callback sits in
                // fourth as a Function1.
                AppInfo.InfoRow((PendingSubmitter) this.first, (BoxAlignment) this.second, (Function0) this.third, (ButtonStyle) this.fourth, composer11, flags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags12 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Section takes two ButtonStyle values, from second and fourth, around the
                // PaddingValues in third; like case 8, only the storing order keeps the two styles
                // apart.
                SectionLayouts.Section((ThemeState) this.first, (ButtonStyle) this.second, (PaddingValues) this.third, (ButtonStyle) this.fourth, composer12, flags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags13 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // AmbientAudioDialog is static, so first is an argument rather than a receiver,
                // and a null first reaches the callee instead of throwing here.
                CommonHelpers.AmbientAudioDialog((PendingSubmitter) this.first, (PlayerScreen) this.second, (Media$Audio) this.third, (Function1) this.fourth, composer13, flags13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags14 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Passes fourth before third, which undoes the swap made by the kind 13
                // constructor.
                CommonUtilsKt.PlaylistMoreActionDialog((PendingSubmitter) this.first, (PlayerContent) this.second, (Function1) this.fourth, (Function1) this.third, composer14, flags14);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags15 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The Function0 from fourth goes last before the composer. EmptyHolder, not
                // PendingSubmitter, fills first in this case.
                PaddingModifiers.AudioListItem((EmptyHolder) this.first, (Media$Audio) this.second, (AudioCollectionViewModel) this.third, (Function0) this.fourth, composer15, flags15);
                return Unit.INSTANCE;
        }
    }
}
