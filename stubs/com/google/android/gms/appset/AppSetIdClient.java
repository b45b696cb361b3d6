// Stand-in for Play services app set id (com.google.android.gms:play-services-appset), not served outside Google's own repository.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();
}
