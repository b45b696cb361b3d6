// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served outside Google's own repository: consent is required until its form is shown, which the stand-in's user accepts.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    private static final StandInConsent INFO = new StandInConsent();

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        post(() -> onSuccess.onConsentFormLoadSuccess(INFO.form));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Shows the form whatever the status, so even UNKNOWN becomes OBTAINED; the SDK shows it
        // only when consent is required.
        INFO.form.show(activity, listener);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Consent state: unknown until an update is requested, then required until the form is shown and accepted. */
    static final class StandInConsent implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;

        final ConsentForm form = (activity, listener) -> {
            status = ConsentStatus.OBTAINED;
            if (listener != null) post(() -> listener.onConsentFormDismissed(null));
        };

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            if (status != ConsentStatus.OBTAINED) status = ConsentStatus.REQUIRED;
            post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            int s = status;
            return s == ConsentStatus.OBTAINED || s == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            // True even before any update, unlike the SDK, which answers false until an update
            // finds a form.
            return true;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    }
}
