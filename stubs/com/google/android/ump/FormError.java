// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served outside Google's own repository: consent is required until its form is shown, which the stand-in's user accepts.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
