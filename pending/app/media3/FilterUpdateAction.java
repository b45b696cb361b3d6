/*
 * A two-step Function0 chosen by kind. Kind 0 asks AppNavigator.updateFilters to apply the filters
 * and passes a kind 1 copy of itself as the follow-up. Kind 1 sets the shared MutableState to
 * true, launches background work on the view model, refreshes the filters and shows
 * ComposeLambdaHolderC.lambda1 through ContentHolder with 2000.
 */
package app.media3;

import navigation.AppNavigator;

import app.audio.collection.AudioCollectionViewModel;
import app.core.util.BackgroundKt;
import app.effects.ContentHolder;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.Filters;

public final class FilterUpdateAction implements Function0 {

    public final int kind;
    public final AudioCollectionViewModel scope;
    public final MutableState state;
    public final Filters filters;

    public FilterUpdateAction(AudioCollectionViewModel audioLibrary, Filters audioTrack, MutableState mutableState, int i) {
        kind = i;
        scope = audioLibrary;
        filters = audioTrack;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The follow-up gets the same view model, filters and state, so the second step
                // acts on exactly what the first one applied.
                AppNavigator.updateFilters(this.scope, this.filters, false, new FilterUpdateAction(this.scope, this.filters, this.state, 1));
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch, not just 1.
            default:
                this.state.setValue(Boolean.TRUE);
                BackgroundKt.launchInBackground(this.scope);
                AppNavigator.refreshFilters(this.scope, this.filters);
                ContentHolder.setContent(2000, ComposeLambdaHolderC.lambda1);
                return Unit.INSTANCE;
        }
    }
}
