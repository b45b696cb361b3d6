// Stand-in for the UMP consent SDK's internal classes under their shipped names, as the decompiled callers reach them: thin adapters over the com.google.android.ump stand-in.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The SDK's component holder: zzb() is the consent information, zzc() the form loader. */
public final class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context;
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public zzj zzb() {
        return new zzj(UserMessagingPlatform.getConsentInformation(context));
    }

    public FormLoader zzc() {
        return new FormLoader(context);
    }

    public static final class FormLoader {
        private final Context context;

        FormLoader(Context context) {
            this.context = context;
        }

        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                        UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
            UserMessagingPlatform.loadConsentForm(context, onSuccess, onFailure);
        }
    }
}
