// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served outside Google's own repository: consent is required until its form is shown, which the stand-in's user accepts.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
