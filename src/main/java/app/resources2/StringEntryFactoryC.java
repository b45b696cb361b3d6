/*
 * Resolves an index, fixed at construction, into one of several small values through the Kotlin
 * Function0 invoke. These include string resource entries, a Boolean, state holders from
 * ComposeUtils.stateOf, a compiled pattern, an empty Filters value, or Unit. One case also has a
 * side effect on the ad SDK's visibility value.
 */
package app.resources2;

import app.resources.ResourceItemSets;

import app.ads.sdk.AdSdkProvider;
import app.audio.collection.AudioCollectionViewModel;
import app.media2.AppSettings;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.EmptyMarker;

import kotlin.text.Regex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.AudioCollection;



public final class StringEntryFactoryC implements Function0 {
    public final int index;

    public StringEntryFactoryC(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 6, 7, 10 and 18 have no case of their own, so they, like any out-of-range value,
        // reach the default and return the stateOf result for FALSE.
        switch (index) {
            case 0:
                return new StringResource("string:media_delete_failed", "media_delete_failed", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4030L, 55L));
            case 1:
                return new StringResource("string:media_delete_success", "media_delete_success", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4086L, 64L));
            case 2:
                return new StringResource("string:menu", "menu", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4151L, 20L));
            case 3:
                return new StringResource("string:reload", "reload", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 6426L, 22L));
            case 4:
                return Boolean.TRUE;
            case 5:
                return ComposeUtils.stateOf(Boolean.FALSE, EmptyMarker.stateDefaults);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Each call sets the ad SDK's visible value to TRUE again before returning Unit,
                // so invoking this instance repeatedly repeats that write.
                AdSdkProvider.getInstance().getAdVisible().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Matches five hex groups of 8, 4, 4, 4 and 12 digits, the textual UUID layout,
                // capturing each group; a new Regex is compiled on every call.
                return new Regex("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})");
            case 17:
                return Filters.createEmpty();
            case 19:
                return ComposeUtils.stateOf(null, EmptyMarker.stateDefaults);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return ComposeUtils.stateOf(Boolean.FALSE, EmptyMarker.stateDefaults);
            default:
                return ComposeUtils.stateOf(Boolean.FALSE, EmptyMarker.stateDefaults);
        }
    }

    public StringEntryFactoryC(AudioCollectionViewModel viewModel) {
        // Index 6 has no case in the switch, so an instance built here returns the default stateOf
        // result for FALSE.
        index = 6;
    }
}
