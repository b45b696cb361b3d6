// Stand-in for the UMP consent SDK's internal classes under their shipped names, as the decompiled callers reach them: thin adapters over the com.google.android.ump stand-in.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Form-load failure step of loadAndShowConsentFormIfRequired: reports the error as a dismissal. */
public final class zzbj implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbj(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        listener.onConsentFormDismissed(error);
    }
}
