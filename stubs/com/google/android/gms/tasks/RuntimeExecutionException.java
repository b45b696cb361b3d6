// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served outside Google's own repository.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
