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

/**
 * Dispatches on kind to one of eighteen restart bodies, each reading four captured arguments and a
 * changed mask. The slot a value lands in depends on which constructor built the instance, so it
 * is not always the order of the target call's parameters.
 */
public final class FilterDispatchLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Builds kind 16. The holder goes in second, the filters in third and the submitter in first,
     * matching how case 16 reads them back.
     */
    public FilterDispatchLambda(ReorderableItemHolder reorderableItemHolder, Filters filters, PendingSubmitter pendingSubmitter, Function1 function1, int i) {
        this.kind = 16;
        this.second = reorderableItemHolder;
        this.third = filters;
        this.first = pendingSubmitter;
        this.fourth = function1;
        this.changed = i;
    }

    /**
     * Generic constructor for kinds without a typed one. The arguments are stored in order as
     * first to fourth. Note that the kind is the last parameter and the changed mask comes just
     * before it.
     */
    public FilterDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Builds kind 15. The two callbacks are stored swapped: function1 goes in fourth and
     * function12 in third. Case 15 reads fourth before third, so the original order is restored at
     * the call.
     */
    public FilterDispatchLambda(FilterScreenState filterScreenState, PendingSubmitter pendingSubmitter, Function1 function1, Function1 function12, int i) {
        this.kind = 15;
        this.second = filterScreenState;
        this.first = pendingSubmitter;
        this.fourth = function1;
        this.third = function12;
        this.changed = i;
    }

    /**
     * Builds kind 17. The Function2 is stored in second and read back as the last argument of
     * FilterDetailCard in the default branch.
     */
    public FilterDispatchLambda(FilterScreenState filterScreenState, Filters filters, Function1 function1, Function2 function2, int i) {
        this.kind = 17;
        this.first = filterScreenState;
        this.third = filters;
        this.fourth = function1;
        this.second = function2;
        this.changed = i;
    }

    /**
     * Builds kind 3. Arguments are stored in declaration order.
     */
    public FilterDispatchLambda(NoticeComponents noticeComponents, PlayerActions playerActions, Filters filters, Function1 function1, int i) {
        this.kind = 3;
        this.first = noticeComponents;
        this.second = playerActions;
        this.third = filters;
        this.fourth = function1;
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

    // Each kind restarts a different composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only for its cast, and its value is discarded. OR-ing 1
        // into the stored mask before updateChangedFlags is the same for every kind. Any kind
        // outside 0 to 16 falls to the default branch and is treated as kind 17.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                PendingSubmitter pendingSubmitter = (PendingSubmitter) this.first;
                PlayerActions playerActions = (PlayerActions) this.second;
                Filters filters = (Filters) this.third;
                Function1 function1 = (Function1) this.fourth;
                AppNavigator.FilterPanel(pendingSubmitter, playerActions, filters, function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterControls.ReverbFilterControl((PendingSubmitter) this.first, (ReverbFilter) this.second, (Function0) this.third, (Function1) this.fourth, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                FilterControls.ChorusFilterControl((PendingSubmitter) this.first, (ChorusFilter) this.second, (Function0) this.third, (Function1) this.fourth, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = ComposeUtils.updateChangedFlags(this.changed | 1);
                AudioComposeUtils.FilterEditor((NoticeComponents) this.first, (PlayerActions) this.second, (Filters) this.third, (Function1) this.fourth, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = ComposeUtils.updateChangedFlags(this.changed | 1);
                androidx.work.AudioMetadataSheetKt.AudioMetadataSheet((Media$Audio) this.first, (AudioMetadata) this.second, (AudioPlayerViewModel) this.third, (Function0) this.fourth, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags6 = ComposeUtils.updateChangedFlags(this.changed | 1);
                BillingClientHolder.CurveEditor((EnvelopeCurve) this.first, (CurveSettings) this.second, (Modifier) this.third, (Function1) this.fourth, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags7 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((TaggedHolder) this.first).showAudioCard((EnvelopeCurve) this.second, (app.presets.PresetLibrary) this.third, (Media$Audio) this.fourth, composer7, flags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags8 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((ErrorDialogContent) this.first).Content((Item) this.second, (Modifier) this.third, (SelectionViewModel) this.fourth, composer8, flags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags9 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((StateSaver) this.first).Content((ButtonStyle) this.second, (Function3) this.third, (ButtonStyle) this.fourth, composer9, flags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags10 = ComposeUtils.updateChangedFlags(this.changed | 1);
                MenuScreensKt.storageSection((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function3) this.fourth, composer10, flags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags11 = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppInfo.InfoRow((PendingSubmitter) this.first, (BoxAlignment) this.second, (Function0) this.third, (ButtonStyle) this.fourth, composer11, flags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags12 = ComposeUtils.updateChangedFlags(this.changed | 1);
                SectionLayouts.Section((ThemeState) this.first, (ButtonStyle) this.second, (PaddingValues) this.third, (ButtonStyle) this.fourth, composer12, flags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags13 = ComposeUtils.updateChangedFlags(this.changed | 1);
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
                PaddingModifiers.AudioListItem((EmptyHolder) this.first, (Media$Audio) this.second, (AudioCollectionViewModel) this.third, (Function0) this.fourth, composer15, flags15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags16 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The submitter sits in first but is passed second, and the state sits in second
                // but is passed first. This matches how the kind 15 constructor stored them.
                FilterScreens.FilterChip((FilterScreenState) this.second, (PendingSubmitter) this.first, (Function1) this.fourth, (Function1) this.third, composer16, flags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags17 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Slot order here is second, third, first, fourth. That mirrors the kind 16
                // constructor, not the field declaration order.
                FilterScreens.FilterCard((ReorderableItemHolder) this.second, (Filters) this.third, (PendingSubmitter) this.first, (Function1) this.fourth, composer17, flags17);
                return Unit.INSTANCE;
            default:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags18 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The Function2 is read from second and passed last.
                FilterScreens.FilterDetailCard((FilterScreenState) this.first, (Filters) this.third, (Function1) this.fourth, (Function2) this.second, composer18, flags18);
                return Unit.INSTANCE;
        }
    }
}
