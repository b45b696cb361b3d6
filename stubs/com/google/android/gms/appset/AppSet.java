// Stand-in for Play services app set id (com.google.android.gms:play-services-appset), not served outside Google's own repository.
package com.google.android.gms.appset;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class AppSet {
    private AppSet() {}

    /** One id per process, app scoped: there is no developer account on this device. */
    private static final AppSetIdInfo INFO = new AppSetIdInfo(UUID.randomUUID().toString(), AppSetIdInfo.SCOPE_APP);

    public static AppSetIdClient getClient(Context context) {
        // The task is already complete when returned, so listeners run without any call to Play
        // services.
        return () -> Tasks.forResult(INFO);
    }
}
