// Stand-in for the UMP consent SDK's internal classes under their shipped names, as the decompiled callers reach them: thin adapters over the com.google.android.ump stand-in.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The SDK's ConsentInformation implementation. */
public final class zzj implements ConsentInformation {
    private final ConsentInformation delegate;

    zzj(ConsentInformation delegate) {
        this.delegate = delegate;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        delegate.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);
    }

    @Override
    public boolean canRequestAds() {
        return delegate.canRequestAds();
    }

    @Override
    public int getConsentStatus() {
        return delegate.getConsentStatus();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return delegate.isConsentFormAvailable();
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
