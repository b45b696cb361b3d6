package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action chosen by actionId; any id other than 0, 1 or 2 falls through to the "about" route.
 */
public final class SettingsRowAction implements Function0 {

    public final int actionId;
    public final M1.B_2 host;

    public SettingsRowAction(M1.B_2 host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                M1.B_2 navController = this.host;
                // The flag is cleared only when host.m() returns false; when it returns true,
                // nothing else happens.
                if (!navController.m()) {
                    Boolean bool = Boolean.FALSE;
                    P9.c_2.a().d.setValue(bool);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                M1.B_2 navController = this.host;
                // Route names are plain strings and must match the destinations registered with
                // the host.
                M1.B_2.l(navController, "theme");
                return Unit.INSTANCE;
            }
            case 2: {
                M1.B_2 navController3 = this.host;
                M1.B_2.l(navController3, "color");
                return Unit.INSTANCE;
            }
            default: {
                M1.B_2 navController4 = this.host;
                M1.B_2.l(navController4, "about");
                return Unit.INSTANCE;
            }
        }
    }
}
