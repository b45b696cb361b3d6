/*
 * Produces a value for the stored kind on each no-argument call. Some kinds run an action on the
 * AppSettings singleton or the navigator and return Unit.INSTANCE; others build fresh state
 * holders or read current settings. Nothing is cached, so each call builds a new object or reads
 * the settings as they are at that moment.
 */
package app.ads.listeners;

import app.navigation.AppNavigator;

import app.units.Counter;

import app.defaults.DefaultValues;

import app.holders.StateHolder;
import app.vectorgraphics.EmptyMarker;
import app.vectorgraphics.ComposeUtils;
import app.media2.AppSettings;
import app.ads.consent.SubscriptionState;
import kotlin.Unit;

// DefaultValueLambda's kinds 15, 17, 19, 20, 21, 25, 28 and the default (29 up), moved here unchanged:
// they use AppNavigator.navigateBack, StateHolder, DefaultValues, Counter, SubscriptionState.current
// and the engine's refresh, expanded and level, which the first commit holds under no name, and
// nothing of the app builds these kinds (the filter dialogs build 4, 5 and 6). Not compiled.
class DefaultValueLambdaParts {
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                AppSettings.getInstance().refresh();
                return Unit.INSTANCE;
            case 17:
                AppNavigator.navigateBack();
                return Unit.INSTANCE;
            case 19:
                // Starts at 4 when expanded is true and at 1 otherwise.
                return ComposeUtils.mutableIntStateOf(((Boolean) AppSettings.getInstance().expanded.getValue()).booleanValue() ? 4 : 1);
            case 20:
                return ComposeUtils.mutableStateOf(SubscriptionState.current(), EmptyMarker.structuralPolicy);
            case 21:
                // The cast to Number accepts any numeric type, and intValue truncates, so a stored
                // 2.7 would come back as 2.
                return ((Number) AppSettings.getInstance().level.getValue()).intValue();
            case 25:
                return new StateHolder();
            case 28:
                return DefaultValues.EMPTY;
            default:
                // Any kind without its own case reaches this branch, not only 29 and up, and gets
                // a new Counter starting at 0.
                return new Counter(0);
        }
    }
}
