/*
 * A two-step Function0 chosen by kind. Kind 0 reads the current StringResource from
 * ComposeResources.resourceState and passes it, with no format arguments, to
 * MediaUtils.reportError. It also passes a kind 1 copy of itself carrying the same view model,
 * storage path, float state and loading state. Kind 1 checks connectivity: when online it launches
 * FileExistenceCheck in the view model's scope, otherwise it shows ComposeLambdaHolderC.lambda5
 * through ContentHolder with 2000.
 */
package app.media3;

import navigation.AppNavigator;

import android.support.v4.media.MediaUtils;

import androidx.lifecycle.ViewModelKt;

import app.ads.network.ConnectivityMonitor;
import app.ads.network.ConnectivityStatus;
import app.actions.StoragePath;
import app.audio.collection.AudioCollectionViewModel;
import org.jetbrains.compose.resources.StringResource;
import app.effects.ContentHolder;
import app.resources.ComposeResources;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectivityAction implements Function0<Unit> {

    public final AudioCollectionViewModel scope;
    public final StoragePath settings;
    public final MutableFloatState store;
    public final MutableState loading;
    public final int kind;

    public ConnectivityAction(AudioCollectionViewModel audioLibrary, StoragePath audioSettings, MutableFloatState state, MutableState currentState, int i) {
        kind = i;
        scope = audioLibrary;
        settings = audioSettings;
        store = state;
        loading = currentState;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                StringResource value = (StringResource) ComposeResources.resourceState.getValue();
                String[] formatArgs = new String[0];
                AudioCollectionViewModel scope = this.scope;
                StoragePath settings = this.settings;
                MutableState loading = this.loading;
                MutableFloatState store = this.store;
                MediaUtils.reportError(value, formatArgs, new ConnectivityAction(scope, settings, store, loading, 1));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                ConnectivityMonitor.INSTANCE.getClass();
                // Only ONLINE counts; any other status takes the else branch and launches nothing.
                if (ConnectivityMonitor.getInternetConnectivityStatus2() == ConnectivityStatus.ONLINE) {
                    AudioCollectionViewModel audioLibrary = this.scope;
                    AppNavigator.launchInLifecycle(
                            ViewModelKt.getViewModelScope(audioLibrary),
                            new FileExistenceCheck(audioLibrary, this.settings, this.store, this.loading, null)
                    );
                } else {
                    ContentHolder.setContent(2000, ComposeLambdaHolderC.lambda5);
                }
                return Unit.INSTANCE;
        }
    }
}
