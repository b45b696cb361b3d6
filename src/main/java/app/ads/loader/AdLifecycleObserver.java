package app.ads.loader;

public final class AdLifecycleObserver implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final BillingConnector $loader;

    public AdLifecycleObserver(BillingConnector inputSession) {
        this.$loader = inputSession;
    }

    /**
     * The form error is ignored. Every call forwards to $loader.enableAndRefresh().
     */
    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError loadedAd) {
        this.$loader.enableAndRefresh();
    }
}
