// Stand-in for the UMP consent SDK's internal classes under their shipped names, as the decompiled callers reach them: thin adapters over the com.google.android.ump stand-in.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/** Form-loaded step of loadAndShowConsentFormIfRequired: shows the form to the activity. */
public final class zzbi implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbi(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(activity, listener);
    }
}
