package app.ads.loader;

public final class AdLifecycleObserver implements k3.b_2 {
    public final InputSession $loader;

    public AdLifecycleObserver(InputSession inputSession) {
        this.$loader = inputSession;
    }

    /**
     * The loaded ad is ignored. Every call forwards to $loader.handle().
     */
    @Override
    public final void a(k3.h_2 loadedAd) {
        this.$loader.handle();
    }
}
