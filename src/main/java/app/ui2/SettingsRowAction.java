/*
 * A navigation action chosen by actionId. 0 goes back or closes the drawer, 1 and 2 navigate to
 * fixed routes, and any other value opens the about route on the held NavHostController.
 */
package app.ui2;

import androidx.navigation.NavHostController;
import app.state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsRowAction implements Function0 {

    public final int actionId;
    public final NavHostController host;

    public SettingsRowAction(NavHostController host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, 1 or 2, negative ones included, falls through to the about route.
        switch (actionId) {
            case 0: {
                NavHostController navController = this.host;
                // The flag is cleared only when host.navigateUp() returns false; when it returns true,
                // nothing else happens.
                if (!navController.navigateUp()) {
                    Boolean bool = Boolean.FALSE;
                    // AppState.current() is read when the action runs, not when it is built.
                    AppState.current().getDrawerOpen().setValue(bool);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostController navController = this.host;
                // Route strings must match destinations in the controller's graph; navigate throws
                // IllegalArgumentException for an unknown route.
                navController.navigate("theme");
                return Unit.INSTANCE;
            }
            case 2: {
                NavHostController navController3 = this.host;
                navController3.navigate("color");
                return Unit.INSTANCE;
            }
            default: {
                NavHostController navController4 = this.host;
                navController4.navigate("about");
                return Unit.INSTANCE;
            }
        }
    }
}
