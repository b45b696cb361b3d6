/*
 * Forwards three untyped slots (first, second, third), a flags int and a variant number to one
 * composable. On invoke, the branch for the variant casts each slot to the type it expects and
 * passes the slots on with the composer and an adjusted flags value. The constructors fix the
 * variant and decide which slot each argument lands in. A branch's casts therefore hold only for
 * an instance built for that variant, and a mismatch shows up as a ClassCastException at invoke
 * time. The Integer argument is only dereferenced, so a null throws, and its value is never read.
 */
package app.ads.listeners;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.U_2;

import app.audio.compose.AudioComposeUtils;
import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerState;
import app.audio.ui.AudioComposables;
import app.audio.ui4.AudioViewModel;
import app.billing.BillingClientHolder;
import app.cards.CollectionCard;
import app.di.modules.EnvelopeCurve;
import app.di.modules.EnvelopeState;
import app.dialogs.CollectionOptions;
import app.filters.ui.FilterEditorKt;
import app.filters.ui.FilterPanelKt;
import app.lyrics.TaggedHolder;
import app.media.AudioPlayerViewModel;
import app.navigation.AppNavigator;
import app.player.PlayerControls;
import app.resources.StringResources;
import app.tags.TagGroup;
import app.tags.TagStyle;
import app.tagviews.TagComposables;
import app.text.TextAppearance;
import app.ui.util.ComposeUtils;
import app.ui2.DefaultHolder;
import app.ui2.EmojiPickerDialogs;
import app.ui2.MenuScreensKt;
import app.ui2.NoticeComponents;
import app.ui2.PendingSubmitter;
import app.ui2.TextComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.AudioCollection;
import re.solace.solacesdk.content.model.Media$Audio;

// ComposeAdapter's variants 0-12 and 14-21, with the constructors of variants 1, 2, 6 and 21, moved here
// unchanged: they restart composables that the first commit holds under no name (AppNavigator.filtersPanel
// in app.navigation, CollectionCard.filterSetCard and audioCard in app.cards, AudioComposeUtils.filtersEditor
// and audioEditor, AudioComposables.renderPlayer, ComposeUtils.BottomBarWithActions and TimerOptionsList,
// BillingClientHolder.metadataContent, defaultContent and collectionContent, TaggedHolder.showAudioDetails
// and showEnvelope, TextComponents.labeledText, android.support.v4.media.a_2.g, PlayerControls.controls,
// StringResources.textInput, TagComposables.tagList; types EnvelopeState, TextAppearance, PlayerState,
// CollectionOptions, TagGroup, TagStyle) or in another shape: MenuScreensKt.menuContent (12) without its
// ColumnScope receiver and with its NavHostController as M1.B_2, FilterEditorKt.TagFlowRow (20) over
// TagGroup/TagStyle where the first commit's takes two immutable collections, AudioFilterPicker (21) with
// its view model as androidx.lifecycle.U_2 (ViewModel under a Kotlin typealias, which Java can't see).
// Nothing builds these variants; the compiled class throws for them. Not compiled.
class ComposeAdapterParts {
    /**
     * Fixed to variant 6; the PendingSubmitter goes in second and the Function1 in third, matching
     * the casts in that branch.
     */
    public ComposeAdapter(NoticeComponents first, Function1 third, PendingSubmitter second, int flags) {
        // The variant is set first, but nothing reads the fields until invoke, so the order of
        // these assignments has no effect.
        this.variant = 6;
        this.first = first;
        this.third = third;
        // Each parameter lands in the field of the same name, so the positional order at the call
        // site (first, third, second) differs from the field order that branch 6 reads.
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixed to variant 1; the PlayerActions is stored as U_2 and cast back to PlayerActions in
     * that branch.
     */
    public ComposeAdapter(PlayerActions playerActions, FilterSet filterSet, Function1 function1, int flags) {
        this.variant = 1;
        // Storing the object through U_2 keeps it in first, where branch 1 casts it back down to
        // PlayerActions, so the stored object must really be a PlayerActions.
        this.first = (U_2) playerActions;
        // FilterSet sits in second for variant 1, while variant 2 puts a Filters in that same
        // slot, so the two constructors are not interchangeable.
        this.second = filterSet;
        this.third = function1;
        this.flags = flags;
    }

    /**
     * Fixed to variant 2; Filters goes in second and PlayerActions in first, matching the casts in
     * that branch.
     */
    public ComposeAdapter(Filters filters, PlayerActions playerActions, Function1 function1, int flags) {
        this.variant = 2;
        this.second = filters;
        // As in variant 1, first carries the PlayerActions through U_2, so branches 1 and 2
        // recover it with the same double cast.
        this.first = (U_2) playerActions;
        this.third = function1;
        this.flags = flags;
    }

    /**
     * Fixed to variant 21, which reads second as PlayerActions through U_2.
     */
    public ComposeAdapter(Media$Audio audio, PlayerActions playerActions, Function1 function1, int flags) {
        this.variant = 21;
        // Variant 21 reverses the usual layout: the audio occupies first and the PlayerActions
        // moves to second, unlike variants 1 and 2.
        this.first = audio;
        this.second = (U_2) playerActions;
        this.third = function1;
        this.flags = flags;
    }

    /**
     * The first argument is cast to S.p once and shared by every branch as the composer; each
     * handled branch returns Unit.INSTANCE after a single composable call.
     */
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0: {
                // getClass() is called only for its side effect: a null Integer throws
                // NullPointerException here, before any slot is cast or d0 is reached.
                num.getClass();
                // ORing 1 sets the lowest bit before d0. For example, stored flags 4 reach d0 as
                // 5, and flags 5 stay 5.
                int updated = S.d_2.d0(this.flags | 1);
                // first is cast straight to PlayerActions here, while variants 1 and 2 reach the
                // same type through U_2, so the slot layout for this variant must match these
                // casts.
                PlayerActions playerActions = (PlayerActions) this.first;
                Filters filters = (Filters) this.second;
                // Argument order differs from most branches here: the updated flags and composer
                // come first and the Filters last.
                AppNavigator.filtersPanel(updated, composer, playerActions, (Function1) this.third, filters);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                // The double cast mirrors how the variant 1 constructor stored the value. Unlike
                // variants 0 and 2, the composer and updated flags go last.
                CollectionCard.filterSetCard((PlayerActions) ((U_2) this.first), (FilterSet) this.second, (Function1) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                // As in variant 0, the flags and composer lead; the PlayerActions is recovered
                // from the U_2 field.
                AudioComposeUtils.filtersEditor(S.d_2.d0(this.flags | 1), composer, (PlayerActions) ((U_2) this.first), (Function1) this.third, (Filters) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                // intValue() has the same effect as getClass() in other branches: a null Integer
                // throws, and the unboxed value is discarded.
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.first;
                Modifier modifier2 = (Modifier) this.second;
                // Expects first, second and third to hold an AudioPlayerViewModel, a Modifier and
                // a Media$Audio in that order; any other contents fail at these casts before
                // renderPlayer runs.
                AudioComposables.renderPlayer(audioPlayerViewModel, modifier2, (Media$Audio) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                num.getClass();
                // The flags are computed before the slot casts, so d0 has already run when a
                // ClassCastException below is thrown.
                int updated = S.d_2.d0(this.flags | 1);
                // third is passed uncast, so its type is left to audioEditor.
                AudioComposeUtils.audioEditor((AudioPlayerViewModel) this.first, (Media$Audio) this.second, this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                // Both Function0 slots are handed on as they are and are not invoked in this
                // branch.
                ComposeUtils.BottomBarWithActions(audioPlayerViewModel, function0, (Function0) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // The NoticeComponents comes from first, which variant 6's constructor fills from
                // its first parameter.
                NoticeComponents noticeComponents = (NoticeComponents) this.first;
                Function1 function1 = (Function1) this.third;
                // third is passed before second, mirroring how the variant 6 constructor fills
                // them.
                ComposeUtils.TimerOptionsList(noticeComponents, function1, (PendingSubmitter) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                PendingSubmitter pendingSubmitter = (PendingSubmitter) this.first;
                AudioMetadata audioMetadata = (AudioMetadata) this.second;
                // Here a PendingSubmitter sits in first, while variant 6 keeps one in second, so
                // the same slot holds different types across variants.
                BillingClientHolder.metadataContent(pendingSubmitter, audioMetadata, (Media$Audio) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Media$Audio audio = (Media$Audio) this.first;
                EnvelopeCurve envelopeCurve = (EnvelopeCurve) this.second;
                EnvelopeState envelopeState = (EnvelopeState) this.third;
                // All three slots are cast to named locals before the call; a null in any slot
                // passes its cast and is forwarded as null.
                CollectionCard.audioCard(audio, envelopeCurve, envelopeState, composer, updated);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                Modifier modifier2 = (Modifier) this.second;
                ((TaggedHolder) this.first).showAudioDetails(modifier2, (Media$Audio) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                EnvelopeCurve envelopeCurve = (EnvelopeCurve) this.second;
                Media$Audio audio = (Media$Audio) this.third;
                ((TaggedHolder) this.first).showEnvelope(envelopeCurve, audio, composer, updated);
                return Unit.INSTANCE;
            }
            case 11: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                String str = (String) this.second;
                TextAppearance textAppearance = (TextAppearance) this.third;
                ((TextComponents) this.first).labeledText(str, textAppearance, composer, updated);
                return Unit.INSTANCE;
            }
            case 12: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                Function3 function3 = (Function3) this.second;
                Function1 function1 = (Function1) this.third;
                // first is cast to M1.B_2 and passed as the leading argument, with the Function3
                // and Function1 following in slot order.
                MenuScreensKt.menuContent((M1.B_2) this.first, function3, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // Same slot layout as variant 15 (a PendingSubmitter and a PlayerState), except
                // that third is a Function0 here and a Function1 there.
                android.support.v4.media.a_2.g((PendingSubmitter) this.first, (PlayerState) this.second, (Function0) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // A Function0 left in third by a variant 14 setup would fail this Function1 cast,
                // so the two variants cannot share an instance.
                PlayerControls.controls((PendingSubmitter) this.first, (PlayerState) this.second, (Function1) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // Both strings come straight from their slots; a null in either passes the cast
                // and reaches textInput as null.
                StringResources.textInput((String) this.first, (String) this.second, (Function1) this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                DefaultHolder defaultHolder = (DefaultHolder) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                // Two separate Function0 values are read from second and third, and their order
                // decides which one textInput's neighbour defaultContent receives first.
                BillingClientHolder.defaultContent(defaultHolder, function0, function02, composer, updated);
                return Unit.INSTANCE;
            }
            case 18: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                AudioCollection audioCollection = (AudioCollection) this.first;
                CollectionOptions collectionOptions = (CollectionOptions) this.second;
                Function1 function1 = (Function1) this.third;
                // The AudioCollection, CollectionOptions and Function1 are forwarded in slot
                // order, with no conversion besides the casts.
                BillingClientHolder.collectionContent(audioCollection, collectionOptions, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 19: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                AudioViewModel audioViewModel = (AudioViewModel) this.second;
                Function1 function1 = (Function1) this.third;
                // The TagGroup is cast inline from first, while the AudioViewModel in second and
                // the Function1 in third go through locals; the order of arguments still follows
                // first, second, third.
                TagComposables.tagList((TagGroup) this.first, audioViewModel, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 20: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                TagGroup tagGroup = (TagGroup) this.first;
                TagStyle tagStyle = (TagStyle) this.second;
                Function2 function2 = (Function2) this.third;
                // The Function2 in third is passed on uninvoked, after the TagGroup and TagStyle
                // from the first two slots.
                FilterEditorKt.TagFlowRow(tagGroup, tagStyle, function2, composer, updated);
                return Unit.INSTANCE;
            }
            case 21: {
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                U_2 viewModel = (U_2) this.second;
                Function1 function1 = (Function1) this.third;
                // The U_2 read from second is cast down to PlayerActions, matching how the variant
                // 21 constructor stored it. An object that is a U_2 but not a PlayerActions fails
                // here.
                FilterEditorKt.AudioFilterPicker((Media$Audio) this.first, (PlayerActions) viewModel, function1, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
