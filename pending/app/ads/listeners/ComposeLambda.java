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

// Composable lambda taking two captured values; the variant selects the content to render.
public final class ComposeLambda implements Function2 {
    /**
     * Selects which composable invoke calls; any value above 19 falls through to the filter-set
     * screen.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Caller's flags; invoke ORs in bit 0 and passes the result through S.d_2.d0 before every
     * call.
     */
    public final int flags;

    /**
     * Fixed to variant 20, which reaches the default branch and reads second as the FilterSet and
     * first as the Function0.
     */
    public ComposeLambda(FilterSet filterSet, Function0 function0, int flags) {
        this.variant = 20;
        this.second = filterSet;
        this.first = function0;
        this.flags = flags;
    }

    /**
     * The first argument is the composer and the second a boxed Integer; the Integer's value is
     * never used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0: {
                // Unboxing makes a null Integer throw here rather than inside the composable.
                num.intValue();
                // Bit 0 is forced on for every call, so flags 4 becomes 5 before S.d_2.d0
                // transforms it.
                int updated = S.d_2.d0(this.flags | 1);
                Media$Audio audio = (Media$Audio) this.first;
                Object second = this.second;
                AppNavigator.audioFilterSet(audio, (FilterSet) second, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Filters filters = (Filters) this.first;
                FilterSet filterSet = (FilterSet) this.second;
                AppNavigator.filterSetRow(filters, filterSet, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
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
            case 6: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                ErrorDialogContent errorDialogContent = (ErrorDialogContent) this.first;
                Function0 function0 = (Function0) this.second;
                errorDialogContent.content(function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                NoticeComponents noticeComponents = (NoticeComponents) this.first;
                String str = (String) this.second;
                noticeComponents.notice(str, composer, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                // Uses getClass rather than intValue, which still throws on a null Integer but
                // skips unboxing.
                num.getClass();
                int updated = S.d_2.d0(this.flags | 1);
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.first;
                Function1 function1 = (Function1) this.second;
                StringResources.lifecycleObserver(owner, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Toast2 toast2 = (Toast2) this.first;
                String str = (String) this.second;
                toast2.show(str, composer, updated);
                return Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Toast2 toast2 = (Toast2) this.first;
                StringResource stringResource = (StringResource) this.second;
                toast2.showResource(stringResource, composer, updated);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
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
                app.audio.browse.AudioCollectionViewModel browseViewModel = (app.audio.browse.AudioCollectionViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                PaddingModifiers.browseList(browseViewModel, function1, composer, updated);
                return Unit.INSTANCE;
            }
            case 19: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                FiltersScreen filtersScreen = (FiltersScreen) this.first;
                Function0 function0 = (Function0) this.second;
                filtersScreen.content(function0, composer, updated);
                return Unit.INSTANCE;
            }
            // first and second are swapped here relative to most branches, matching the
            // constructor that sets variant 20.
            default: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                FilterSet filterSet = (FilterSet) this.second;
                Function0 function0 = (Function0) this.first;
                FilterScreens.filterSetScreen(filterSet, function0, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; first and second must match the types the chosen variant casts them to,
     * or invoke throws ClassCastException.
     */
    public ComposeLambda(Object first, int flags, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
