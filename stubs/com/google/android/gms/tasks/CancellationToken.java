// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served outside Google's own repository.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
