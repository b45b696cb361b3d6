/*
 * Restarts one of several composables from a single two-argument invoke. The switch on variant
 * picks the target, casts the stored first and second fields to that target's parameter types, and
 * passes them on with the composer and an updated flags value. The composer and an Integer arrive
 * as the arguments, and the Integer never reaches the target: it is only checked for null. Every
 * case follows the same order of steps. first and second must therefore hold the types the chosen
 * case expects, or the cast throws ClassCastException before any composable runs.
 */
package app.ads.listeners;

import app.ads.theme.AppTypography;
import app.audio.collection.AudioCollectionViewModel;
import app.audio.jobs.PlayerScreen;
import app.audio.ui.AudioComposables;
import app.billing.BillingClientHolder;
import app.cards.CollectionCard;
import app.colors.ThemeColors;
import app.common.PaddingModifiers;
import org.jetbrains.compose.resources.StringResource;
import app.compose.FilterScreens;
import app.compose.FiltersScreen;
import app.di.modules.EnvelopeState;
import app.dialogs.WarningDialogContent;
import app.layout.LineLayout;
import app.media.AudioPlayerViewModel;
import app.media.SuccessDialogContent;
import app.media3.LazyFactory;
import app.monetize.ErrorDialogContent;
import app.navigation.AppNavigator;
import app.resources.StringResources;
import app.ui2.EmptyHolder;
import app.ui2.NoticeComponents;
import app.ui2.PendingSubmitter;
import app.ui3.Toast2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media$Audio;

// ComposeLambda's variants 0-5, 8 and 11-18 moved here unchanged: they restart composables that the
// first commit holds under no name (AppNavigator.audioFilterSet and filterSetRow in app.navigation,
// SuccessDialogContent.content, AudioComposables.renderMetadata and renderAudioItem,
// CollectionCard.envelopeCard over EnvelopeState, StringResources.lifecycleObserver,
// AppTypography.themed over app.colors.ThemeColors, android.support.v4.media.a_2.f,
// StringResources.pendingCollection, LazyFactory.emptyCollection, BillingClientHolder.collectionLayout
// and pendingContent, WarningDialogContent.content, app.common.PaddingModifiers.browseList), and
// nothing builds these variants; the compiled class throws for them. Not compiled.
class ComposeLambdaParts {
    /**
     * Both arguments are cast before the switch, so a wrong argument type throws
     * ClassCastException before variant is examined. Every handled case returns Unit.INSTANCE.
     */
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        Integer num = (Integer) obj2;
        // Only variants 0-5, 8 and 11-18 have a case, so 6, 7, 9 and 10 pick no branch.
        switch (variant) {
            case 0: {
                // Unboxing makes a null Integer throw here rather than inside the composable.
                num.intValue();
                // Bit 0 is forced on for every call, so flags 4 becomes 5 before S.d_2.d0
                // transforms it.
                int updated = S.d_2.d0(this.flags | 1);
                // first holds the audio and second the filter set, matching the parameter order of
                // audioFilterSet. Values stored in the opposite slots would fail the cast here.
                Media$Audio audio = (Media$Audio) this.first;
                Object second = this.second;
                AppNavigator.audioFilterSet(audio, (FilterSet) second, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                // The OR can be applied any number of times with the same result: flags 6 becomes
                // 7 and flags 7 stays 7. Because this.flags is never written here, every
                // invocation of the same lambda passes the same value on.
                int updated = S.d_2.d0(this.flags | 1);
                Filters filters = (Filters) this.first;
                FilterSet filterSet = (FilterSet) this.second;
                AppNavigator.filterSetRow(filters, filterSet, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // The dialog content is the receiver, not an argument, so a null first throws
                // NullPointerException at the call. The static cases instead hand a null first to
                // the callee.
                SuccessDialogContent successDialogContent = (SuccessDialogContent) this.first;
                Function0 function0 = (Function0) this.second;
                successDialogContent.content(function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                AudioMetadata audioMetadata = (AudioMetadata) this.first;
                Function0 function0 = (Function0) this.second;
                AudioComposables.renderMetadata(audioMetadata, function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Media$Audio audio = (Media$Audio) this.first;
                // Case 0 also keeps a Media$Audio in first, so the same first type is paired with
                // a FilterSet or a view model depending on variant.
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.second;
                AudioComposables.renderAudioItem(audio, audioPlayerViewModel, composer, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                EnvelopeState envelopeState = (EnvelopeState) this.first;
                Function0 function0 = (Function0) this.second;
                CollectionCard.envelopeCard(envelopeState, function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                // Uses getClass rather than intValue, which still throws on a null Integer but
                // skips unboxing.
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                // The owner uses its fully qualified androidx.lifecycle name, and second holds a
                // one-argument Function1 rather than the Function0 used by the dialog cases.
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.first;
                Function1 function1 = (Function1) this.second;
                StringResources.lifecycleObserver(owner, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // Another instance call: the AppTypography from first is the receiver, and only
                // ThemeColors is passed as an argument.
                AppTypography appTypography = (AppTypography) this.first;
                ThemeColors themeColors = (ThemeColors) this.second;
                appTypography.themed(themeColors, composer, updated);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                PendingSubmitter pendingSubmitter = (PendingSubmitter) this.first;
                PlayerScreen playerScreen = (PlayerScreen) this.second;
                // The call gets the same argument shape as every other case: the two stored
                // values, then the composer, then the updated flags.
                android.support.v4.media.a_2.f(pendingSubmitter, playerScreen, composer, updated);
                return Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                PendingSubmitter pendingSubmitter = (PendingSubmitter) this.first;
                AudioCollectionViewModel audioCollectionViewModel = (AudioCollectionViewModel) this.second;
                StringResources.pendingCollection(pendingSubmitter, audioCollectionViewModel, composer, updated);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                EmptyHolder emptyHolder = (EmptyHolder) this.first;
                AudioCollectionViewModel audioCollectionViewModel = (AudioCollectionViewModel) this.second;
                LazyFactory.emptyCollection(emptyHolder, audioCollectionViewModel, composer, updated);
                return Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // Unlike cases 13 and 14, the view model sits in first here and the layout in
                // second.
                AudioCollectionViewModel audioCollectionViewModel = (AudioCollectionViewModel) this.first;
                LineLayout lineLayout = (LineLayout) this.second;
                BillingClientHolder.collectionLayout(audioCollectionViewModel, lineLayout, composer, updated);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                PendingSubmitter pendingSubmitter = (PendingSubmitter) this.first;
                Function0 function0 = (Function0) this.second;
                BillingClientHolder.pendingContent(pendingSubmitter, function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                WarningDialogContent warningDialogContent = (WarningDialogContent) this.first;
                Function0 function0 = (Function0) this.second;
                warningDialogContent.content(function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 18: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                // This AudioCollectionViewModel is the app.audio.browse class, not the imported
                // app.audio.collection one used in cases 13-15, so it needs its full name.
                app.audio.browse.AudioCollectionViewModel browseViewModel = (app.audio.browse.AudioCollectionViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                PaddingModifiers.browseList(browseViewModel, function1, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
